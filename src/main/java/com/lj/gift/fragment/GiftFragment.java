/*
 * Shows one remote user profile at a time and records gifts, chats and hidden users in the local
 * database. getUserData runs at startup and on each pull-to-refresh, and drops any user found in
 * the UnLikeData table. For the rest, its success callback fills the header and info views, the
 * gift counts, a new danmaku batch, four tags and one life image. The user field holds the shown
 * profile: FollowHandler reads it for clicks, and the gift, chat and profile save methods all key
 * on its user id. Static display helpers measure the screen and flag tall, full-screen devices.
 */
package com.lj.gift.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.Chat;
import com.miriria.base_self_innovate.ac_db.ChatManager;
import com.miriria.base_self_innovate.ac_db.GiftData;
import com.miriria.base_self_innovate.ac_db.GiftDataDao;
import com.miriria.base_self_innovate.ac_db.GiftDataManager;
import com.miriria.base_self_innovate.ac_db.LifeImageData;
import com.miriria.base_self_innovate.ac_db.LifeImageDataDao;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.ac_db.UnLikeData;
import com.miriria.base_self_innovate.ac_db.UnLikeDataDao;
import com.miriria.base_self_innovate.ac_db.UnLikeDataManager;
import com.miriria.base_self_innovate.ac_db.UserData;
import com.miriria.base_self_innovate.ac_db.UserDataDao;
import com.miriria.base_self_innovate.ac_db.UserDataManager;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.lj.gift.R;
import com.lj.gift.activity.WBYGameIntroduction;
import com.lj.gift.adapter.WBYLabelAda;
import com.lj.gift.adapter.WBYLifeImageAda;
import com.lj.gift.databinding.FragmentGiftBinding;
import com.lj.gift.dialog.WBYDanMuDlg;
import com.lj.gift.dialog.WBYGiftDlg;
import com.lj.gift.powerrefresh.CircleHeaderView;
import com.lj.gift.powerrefresh.OnRefreshListener;
import com.opendanmaku.DanmakuItem;
import com.opendanmaku.IDanmakuItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GiftFragment extends Fragment {
    /**
     * Inflated in onCreateView and used by nearly every method, so no other method may run before
     * onCreateView has assigned it.
     */
    private FragmentGiftBinding followBinding;
    /**
     * Outermost activity, found by walking getParent chains. It is used for Glide, toasts, dialogs
     * and the refresh broadcast.
     */
    private Activity activity;
    /**
     * Life images whose LifeId is 0, loaded once in init. setLifeImage picks from it with
     * nextInt(size), so the list must not be empty.
     */
    private List<LifeImageData> imageDataList;
    /**
     * Current logged-in user, fetched lazily the first time a chat row is written.
     */
    private User my;

    /**
     * Candidate labels; initUserData shows one at random rather than a value taken from the loaded
     * user.
     */
    private String[] education = new String[]{"高中", "大专", "本科", "硕士", "博士"};
    private String[] socialWill = new String[]{"恋爱脱单", "认识朋友", "找人聊天"};
    private List<String> tags = new ArrayList<>();
    /**
     * Backing list of the life-image adapter; after each setLifeImage it holds exactly one entry.
     */
    private List<LifeImageData> shownLifeImages = new ArrayList<>();
    private List<String> jobs = new ArrayList<>();
    /**
     * Profile currently on screen. It is null until the first successful fetch and is replaced on
     * every later one.
     */
    private UserVo user;
    /**
     * size and sex are only passed unchanged as the first two arguments of NetWorkRequest.getUser;
     * nothing shown here changes them.
     */
    private int size = 1;
    private int sex = 0;
    private WBYLifeImageAda lifeImageAda;
    private WBYLabelAda labelAda;
    /**
     * Toggled by the gift_iv click; true means giftLl is hidden, false means it is visible.
     */
    boolean isShow = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        followBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift, container, false);
        followBinding.setFollowHandler(new FollowHandler());
        activity = getActivity();
        // Climbs to the top-level activity in case this fragment's activity is nested inside
        // another.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Must come after the binding and activity are set, because init starts the network fetch
        // and builds danmaku items that use both.
        init();
        return followBinding.getRoot();
    }

    private void init() {
        // Fixed-size view of the job string array, only read by index for a random pick, so it
        // must hold at least one entry.
        jobs = Arrays.asList(BaseApplication.getINSTANCE().getResources().getStringArray(R.array.job));
        imageDataList = MyDaoMaster.getInstance().getDaoSession().getLifeImageDataDao().queryBuilder().where(LifeImageDataDao.Properties.LifeId.eq(0L)).list();
        // First fetch. Later fetches come from the refresh listener below and from the unlike
        // click, which turns on auto refresh.
        getUserData();

        // Pull-to-refresh calls getUserData; the request callbacks end the refresh through
        // stopRefresh.
        CircleHeaderView headerView = new CircleHeaderView(getContext());
        followBinding.refreshLayout.addHeader(headerView);
        followBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                getUserData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        //弹幕
        followBinding.danmakuView.addItem(setDanMu(), true);
    }

    /**
     * 初始化用户资料
     *
     * @param user
     */
    private void initUserData(UserVo user) {
        // Glide keyed to the activity, so the load follows that activity's lifecycle.
        Glide.with(activity).load(user.getFace()).centerCrop().into(followBinding.toHead);
        followBinding.nick.setText(user.getNick());
        // A sex value of 1 selects the boy drawables; any other value, not just 2, selects the
        // girl ones.
        followBinding.sexLl.setBackgroundResource(user.getSex() == 1 ? R.drawable.boy_bg : R.drawable.girl_bg);
        followBinding.sexImg.setImageResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        // The empty-string concat makes this setText(CharSequence); passing the int would make
        // TextView look it up as a resource id.
        followBinding.age.setText(user.getAge() + "");
        followBinding.userInfo.height.setText(user.getHeight() + "cm");
        followBinding.userInfo.home.setText(user.getCity());
        // These three values are drawn fresh on every call, so refreshing the same user can show a
        // different education, job and social goal.
        followBinding.userInfo.education.setText(education[new Random().nextInt(education.length)]);
        followBinding.userInfo.job.setText(jobs.get(new Random().nextInt(jobs.size())));
        followBinding.userInfo.socialWill.setText(socialWill[new Random().nextInt(socialWill.length)]);
    }

    /**
     * @param isSuccess true刷新成功
     */

    private void stopRefresh(boolean isSuccess) {
        // Only a refresh that is actually running is stopped, so loads started by init or by a
        // retry leave the layout untouched.
        if (followBinding.refreshLayout.isRefreshing) {
            followBinding.refreshLayout.stopRefresh(isSuccess, 400L);
        }
    }

    /**
     * 保存用户资料
     */
    private void saveUserData() {
        // Inserts a row only when none exists for this user id. An existing row is never updated,
        // so later nick or face changes are not stored.
        List<UserData> list = MyDaoMaster.getInstance().getDaoSession().getUserDataDao().queryBuilder().where(UserDataDao.Properties.UserId.eq(user.getUserId())).list();
        if (list.size() == 0) {
            // Fields the loaded profile does not supply are filled with empty strings and zeros.
            UserData userData = new UserData();
            userData.setUserId(user.getUserId());
            userData.setNick(user.getNick());
            userData.setHeadPhoto(user.getFace());
            userData.setJob("");
            userData.setSocialWill("");
            userData.setHeight(0);
            userData.setEducation("");
            userData.setHome("");
            userData.setAge(0);
            userData.setBirth(0L);
            userData.setCity("");
            userData.setSex(user.getSex());
            userData.setSign("");
            UserDataManager.getINSTANCE().insert(userData);
        }
    }

    /**
     * 保存聊天记录
     * isStick为true的话 为扔棒子    否则为扔香蕉皮
     */
    private void saveChatData(boolean isStick) {
        // Loaded once and reused for every later chat row from this fragment.
        if (my == null) {
            my = UserModel.getInstance().getUser();
        }
        Chat chat = new Chat();
        chat.setChatType(1);
        chat.setUserId(my.getId());
        chat.setUserHeadPhoto(my.getHeadurl());
        chat.setToUserId(user.getUserId());
        chat.setToUserNick(user.getNick());
        chat.setToUserHeadPhoto(user.getFace());
        chat.setContent(isStick ? "你向对方甩了一棍子" : "你向对方扔了一个香蕉皮");
        // Wall-clock milliseconds.
        chat.setTime(System.currentTimeMillis());
        chat.setType(1);
        chat.setIsSend(true);
        ChatManager.getINSTANCE().insert(chat);
        // Sent after the insert so that any receiver of "refresh_message" that re-reads chats
        // finds the new row.
        Intent broadIntent = new Intent("refresh_message");
        activity.sendBroadcast(broadIntent);
    }

    /**
     * 展示收到的礼物数量
     */
    private void showGift() {
        // Only the first row is read; saveGiftNum inserts a row only when none exists for the
        // user, so these paths keep at most one per user.
        List<GiftData> giftData = MyDaoMaster.getInstance().getDaoSession().getGiftDataDao().queryBuilder().where(GiftDataDao.Properties.UserId.eq(user.getUserId())).list();
        if (giftData.size() > 0) {
            followBinding.stickNum.setText(giftData.get(0).getStickNum() + "");
            followBinding.bananaNum.setText(giftData.get(0).getBananaNum() + "");
        } else {
            // Users with no gift row show zero for both counts.
            followBinding.stickNum.setText("0");
            followBinding.bananaNum.setText("0");
        }
    }

    /**
     * 保存收到的礼物数量
     */
    private void saveGiftNum(boolean isStick) {
        // First call for a user seeds both counts with random values from 0 to 49. That seeding
        // ignores isStick, so the current click is not added on top.
        List<GiftData> list = MyDaoMaster.getInstance().getDaoSession().getGiftDataDao().queryBuilder().where(GiftDataDao.Properties.UserId.eq(user.getUserId())).list();
        if (list.size() == 0) {
            GiftData giftData = new GiftData();
            giftData.setUserId(user.getUserId());
            giftData.setBananaNum(new Random().nextInt(50));
            giftData.setStickNum(new Random().nextInt(50));
            GiftDataManager.getINSTANCE().insert(giftData);
        } else {
            GiftData giftData = list.get(0);
            // Later calls add one to a single count. For example, stick 5 and banana 3 with
            // isStick true become 6 and 3; with isStick false they become 5 and 4.
            giftData.setStickNum(isStick ? list.get(0).getStickNum() + 1 : list.get(0).getStickNum());
            giftData.setBananaNum(isStick ? list.get(0).getBananaNum() : list.get(0).getBananaNum() + 1);
            // The fetched entity was changed in place, so the same object is written back.
            MyDaoMaster.getInstance().getDaoSession().getGiftDataDao().update(list.get(0));
        }
    }

    /**
     * 设置弹幕
     */
    private List<IDanmakuItem> setDanMu() {
        // Width is read at call time. When init calls this from onCreateView the view has not been
        // laid out yet, so getWidth returns 0 there.
        List<IDanmakuItem> list = new ArrayList<>();
        list.add(new DanmakuItem(activity, "好好看啊", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "好想认识啊", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "你…好像我一个我朋友", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "哈哈哈 啊哈", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "厉害了", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "求关注", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "约起约起", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "好阳光", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "好温柔呀", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "好帅！", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "来了来了！", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "前排前排", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "爱了爱了", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "颜值好高", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "霸气", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "我又来了", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "好棒！", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "哇哦", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "美腻", followBinding.danmakuView.getWidth()));
        list.add(new DanmakuItem(activity, "太美了吧", followBinding.danmakuView.getWidth()));
        // Shuffled so each batch plays in a different order; every successful load appends another
        // batch of the same 20 phrases.
        Collections.shuffle(list);
        return list;
    }

    /**
     * 获取一个用户
     */
    private void getUserData() {
        // Asynchronous request whose third argument is a random value from 0 to 29; the result
        // arrives in the callbacks below.
        NetWorkRequest.getUser(size, sex, new Random().nextInt(30), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWorkResult result) {

                // Only the first parsed element is used, so the response data must contain at
                // least one user.
                user = GsonUtil.GsonToList(result.getData(), UserVo.class).get(0);
                List<UnLikeData> list = MyDaoMaster.getInstance().getDaoSession().getUnLikeDataDao().queryBuilder().where(UnLikeDataDao.Properties.UserId.eq(user.getUserId())).list();
                if (list.size() > 0) {
                    // 在黑名单内 继续刷新
                    getUserData();
                } else {
                    initUserData(user);
                    // Runs on every display: a first-seen user gets random seeded counts, and a
                    // user seen before gets one more stick.
                    saveGiftNum(true);
                    showGift();
                    // Appends a new shuffled danmaku batch for this profile.
                    followBinding.danmakuView.addItem(setDanMu(), true);
                    stopRefresh(true);
                    // Tags and the life image are filled after stopRefresh, so they may change
                    // just after the refresh header closes.
                    setTagRCV();
                    setLifeImage();
                }
            }

            @Override
            public void onFail(NetWorkResult result, String msg) {
                // On failure the message is toasted and a running refresh is closed with isSuccess
                // false; the previous profile stays on screen.
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                stopRefresh(false);
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {

            }
        }));
    }


    /**
     * 设置兴趣
     */
    private void setTagRCV() {
        // Draws random indexes and rejects repeats until four distinct ones exist. The tags array
        // therefore needs at least four entries, or this loop never ends.
        List<Integer> indexes = new ArrayList<>();
        List<String> allTags = Arrays.asList(BaseApplication.getINSTANCE().getResources().getStringArray(R.array.tags));

        while (indexes.size() < 4) {
            int i = new Random().nextInt(allTags.size());
            if (!indexes.contains(i)) {
                indexes.add(i);
            }
        }
        // Clears and refills the same list the adapter holds instead of creating a new one.
        tags.clear();
        for (int i : indexes) {
            tags.add(allTags.get(i));
        }


        // The adapters are built once around the same tags and shownLifeImages list objects. Later loads
        // clear and refill those lists and call notifyDataSetChanged, so the fields must never be
        // reassigned to new lists.
        if (labelAda == null) {
            labelAda = new WBYLabelAda(R.layout.rcv_label, tags);
            followBinding.interestTags.tagRcv.setAdapter(labelAda);
            // Two columns, so the four tags fill two rows.
            followBinding.interestTags.tagRcv.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
            followBinding.interestTags.tagRcv.addItemDecoration(new SpacesItemDecoration(20, 20));
        } else {
            labelAda.notifyDataSetChanged();
        }
    }

    /**
     * 设置生活照
     */
    private void setLifeImage() {
        shownLifeImages.clear();
        // One random image from imageDataList.
        shownLifeImages.add(imageDataList.get(new Random().nextInt(imageDataList.size())));
        if (lifeImageAda == null) {
            lifeImageAda = new WBYLifeImageAda(R.layout.rcv_life_image, shownLifeImages);
            followBinding.lifeImage.lifeImageRcv.setAdapter(lifeImageAda);
            // Default LinearLayoutManager orientation is vertical.
            followBinding.lifeImage.lifeImageRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            followBinding.lifeImage.lifeImageRcv.addItemDecoration(new SpacesItemDecoration(25, 20));
        } else {
            lifeImageAda.notifyDataSetChanged();
        }
    }

    /**
     * Bound to the layout through data binding and dispatches on view id. Every branch except
     * game_introduction, send_danmu and gift_iv reads user, so those branches do nothing until a
     * user has loaded.
     */
    public class FollowHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (user == null && id != R.id.game_introduction && id != R.id.send_danmu && id != R.id.gift_iv) {
                return;
            }
            //介绍
            if (id == R.id.game_introduction) {
                Intent intent = new Intent(getContext(), WBYGameIntroduction.class);
                startActivity(intent);
            }
            //踩Ta
            else if (id == R.id.unlike) {
                // Storing the id makes the check in getUserData skip this user on every later
                // fetch. The auto refresh below then loads someone else.
                UnLikeDataManager.getINSTANCE().insert(new UnLikeData(null, user.getUserId()));
                Toast.makeText(getContext(), "你已将TA关进了小黑屋，不会出现在你的视线内", Toast.LENGTH_SHORT).show();
                followBinding.refreshLayout.setAutoRefresh(true);
            }
            //甩棍子
            else if (id == R.id.gift) {
                // Stores the recipient's profile, then the chat row, then the count update.
                // showGift runs last so the numbers on screen include this click.
                saveUserData();
                saveChatData(true);
                saveGiftNum(true);
                showGift();
                Toast.makeText(getContext(), "你向对方甩了一棍子", Toast.LENGTH_SHORT).show();
                WBYGiftDlg giftDlg = new WBYGiftDlg(activity, false);
                giftDlg.show();
            }
            //扔香蕉皮
            else if (id == R.id.banana) {
                // Same sequence as the stick branch, but with the banana message and count.
                saveUserData();
                saveChatData(false);
                saveGiftNum(false);
                showGift();
                Toast.makeText(getContext(), "你向对方扔了一个香蕉皮", Toast.LENGTH_SHORT).show();
                WBYGiftDlg giftDlg = new WBYGiftDlg(activity, true);
                giftDlg.show();
            }
            //打招呼/聊天
            else if (id == R.id.sayHi) {
                // Stores the profile locally before opening the chat route. That route receives
                // the whole UserVo and its id.
                saveUserData();
                ARouter.getInstance().build("/app/chat").withSerializable("userEntity", user).withLong("id", user.getUserId()).navigation();
            }
            //弹幕
            else if (id == R.id.send_danmu) {
                WBYDanMuDlg danMuDlg = new WBYDanMuDlg(activity);
                danMuDlg.setOnItemClickListener(new WBYDanMuDlg.ItemClickListener() {
                    @Override
                    public void onItemClick(String danmuContent) {
                        // A user-written item is pushed to the head of the danmaku queue so it
                        // plays ahead of the queued batches; the toast confirms it was sent.
                        DanmakuItem danmakuItem = new DanmakuItem(activity, new SpannableString(danmuContent), followBinding.danmakuView.getWidth(), 0, R.color.danmu, 0, 1f);
                        followBinding.danmakuView.addItemToHead(danmakuItem);
                        Toast.makeText(activity, R.string.fasongchenggong, Toast.LENGTH_SHORT).show();
                    }
                });
                danMuDlg.show();
            } else if (id == R.id.gift_iv) {
                // Each tap flips the flag: the first tap hides giftLl, and the next shows it
                // again.
                isShow = !isShow;
                if (isShow) {
                    followBinding.giftLl.setVisibility(View.GONE);
                } else {
                    followBinding.giftLl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the fragment's visible state: show on resume, hide on pause.
        followBinding.danmakuView.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        followBinding.danmakuView.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the danmaku view once the fragment is destroyed.
        followBinding.danmakuView.clear();
    }

    private boolean checkPermissionAvailable(String permission) {
        // Context.checkSelfPermission exists only from API 23.
        return BaseApplication.getINSTANCE().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    public static int getScreenWidth(Context context) {
        // Resource display metrics, which can be smaller than the getRealSize values used by
        // getDisplayHeight and getDisplayWidth.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int getDisplayHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when no WindowManager service is available.
        if (manager == null) {
            return -1;
        }
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes system decoration areas such as the navigation bar.
        display.getRealSize(point);
        return point.y;
    }


    public static int getDisplayWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            return -1;
        }
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * Caches the result of isFullScreenDevice for the whole process. volatile makes writes from
     * one thread visible to others.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * 判断是否为全面屏
     *
     * @param context
     * @return true:是全面屏
     */
    public static boolean isFullScreenDevice(Context context) {
        //性能做优化处理，避免多次重复计算
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The flag is set before the check, so every path, including the early pre-LOLLIPOP
        // return, caches its answer and later calls return it at once.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width;
            float height;
            // Puts the shorter side in width so the ratio does not depend on orientation.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // For example, 1080 by 2340 gives about 2.17, which counts as full screen; 1080 by
            // 1920 gives about 1.78, which does not.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    /**
     * 获取虚拟功能键高度
     */

    public static int getVirtualBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int realHeight = 0;
        int virtualBarHeight=0;
        try {
            // getRealMetrics is called through reflection; any exception is printed and the result
            // stays 0.
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realHeight = dm.heightPixels;

            // 减去非全屏下的高度（有的手机非全面屏下有导航栏）就是导航栏的高度
            int displayHeight = display.getHeight();

            virtualBarHeight = realHeight - displayHeight;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return virtualBarHeight;

    }

}
