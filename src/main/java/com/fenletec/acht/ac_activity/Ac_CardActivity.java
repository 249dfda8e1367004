/*
 * Shows another user's profile as a stack of two swipeable cards, a text card and an image card,
 * with avatar, nickname and a label grid. The injected type field picks the path. initData builds
 * the screen from local database rows found by id. init leads to loadUsers, which calls addData
 * for each network result, and addData calls initView once to show the first entry. next() then
 * refills the same cardList, cardBeanList and labelList objects that the adapters already hold.
 * Four taps on the card area store the shown user and cards, and the greeting dialog writes a
 * message, a chat user and a conversation row.
 */
package com.fenletec.acht.ac_activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.Card;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserCard;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.CardBean;
import com.miriria.base_self_innovate.ac_db.CardBeanDao;
import com.miriria.base_self_innovate.ac_db.ChatUserBean;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.miriria.base_self_innovate.ac_db.ConversationTextBeanDao;
import com.miriria.base_self_innovate.ac_db.DaoSession;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.ac_db.TextMsgBean;
import com.miriria.base_self_innovate.ac_db.UserBean;
import com.miriria.base_self_innovate.ac_db.UserBeanDao;
import com.miriria.base_self_innovate.adapter.CardAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.CircleListResponse;
import com.miriria.base_self_innovate.model.vo.CircleVo;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.lj.moodsquare.dialog.ReportDlg;
import com.fenletec.acht.R;
import com.fenletec.acht.YALikeAnimationView;
import com.fenletec.acht.ac_adapter.UserLabelAdapter;
import com.fenletec.acht.ac_model.DataModel;
import com.fenletec.acht.ac_utils.RecyclerView.CardLayoutManager;
import com.fenletec.acht.ac_utils.RecyclerView.ItemTouchHelperCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Shows profile cards in two modes picked by the "type" extra. Type 7 shows one stored user looked
 * up by the "id" extra. Type 6 loads up to 30 users from the network and pages through them with
 * the next button.
 */
public class Ac_CardActivity extends BaseActivity {
    @BindView(R.id.card_rly)
    RecyclerView cardRecycleView;
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.label_gd)
    RecyclerView labelGD;
    @BindView(R.id.facknum_pb)
    ProgressBar fackPb;
    @BindView(R.id.card_layout)
    YALikeAnimationView animationView;
    @BindView(R.id.menu_in)
    LinearLayout menulayout;

    /**
     * Opened in onCreate and shared by the type 7 lookups, the like tap and the greeting writes.
     */
    private DaoSession daoSession;
    private CardAdapter cardAdapter;
    /**
     * Counts taps on animationView for the shown user. Two taps raise the bar and four taps save;
     * next() resets it to zero.
     */
    private int tapCount;
    /**
     * Random base value for the progress bar, from 30 to 59, drawn again for each user shown.
     */
    private int likesum;
    /**
     * Label adapter for the type 6 path; next() notifies it after editing labelList.
     */
    private UserLabelAdapter labelAdapter;
    /**
     * Label adapter for the type 7 path, built in initData.
     */
    private UserLabelAdapter mLabelAdapter;
    /**
     * Position in userCardList of the entry on screen; the head tap and next() read it.
     */
    private int index;
    private Random random;
    /**
     * Created only in init, so only the type 6 like tap uses it, for the saved date in yyyy-MM-dd
     * form.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Kept as a field so the cancel button and updateConversation can dismiss the dialog that
     * openDialog created.
     */
    private Dialog dialog;

    private User user;//当前用户
    private List<Card> cardList;//当前展示的用户卡片数据
    private List<UserCard> userCardList;//30个用户卡片
    /**
     * Holds CardBean copies of the two shown cards so the like tap can insert them in one
     * transaction.
     */
    private List<CardBean> cardBeanList;//储存数据库当前对应的卡片list

    /**
     * 7 selects the stored-user path and 6 the network path; any other value leaves the views
     * unfilled.
     */
    int type;
    /**
     * Read only on the type 7 path, as the key for both the UserBean lookup and the CardBean
     * lookups.
     */
    long id;

    /**
     * The same list object that the active label adapter holds.
     */
    private List<String> labelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        index = 0;
        // Return icon on the left and report icon on the right; the right button opens a
        // ReportDlg.
        initTopNavigation(R.mipmap.ic_return, "", R.mipmap.ic_jubao_w, -1);
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                ReportDlg reportDlg = new ReportDlg(Ac_CardActivity.this);
                reportDlg.show();
            }
        });
        transparentStatusBar();
        // The two checks are independent, so exactly one path runs for 6 or 7.
        if (type == 7) {
            initData();

        }
        if (type == 6)
            init();

    }

    /**
     * Type 7 path. Takes the first UserBean with this id and its first CardBeans of types 22 and 18
     * (a user liked again is stored again). The user lookup is dereferenced without a null check.
     * The menu row is hidden on this path.
     */
    private void initData() {
        user = new User();
        Log.e("CardAcitivty-->", "id=" + id);
        menulayout.setVisibility(View.INVISIBLE);
        UserBean userBean = daoSession.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.Id.eq(id)).limit(1).unique();
        Log.e("CardAciity-->", "user" + userBean.toString());
        // Cards are found by the user's id plus the card type, which is how addData tags them
        // before they are saved.
        CardBean cardBean_i = daoSession.getCardBeanDao().queryBuilder().where(CardBeanDao.Properties.Id.eq(id), CardBeanDao.Properties.Type.eq(CardAdapter.IMAGE)).limit(1).build().unique();
        CardBean cardBean_t = daoSession.getCardBeanDao().queryBuilder().where(CardBeanDao.Properties.Id.eq(id), CardBeanDao.Properties.Type.eq(CardAdapter.TEXT)).limit(1).build().unique();
        cardList = new ArrayList<>();
        // Text card first, then image card, the same order initView and next() use.
        cardList.add(new Card(cardBean_t));
        cardList.add(new Card(cardBean_i));
        cardAdapter = new CardAdapter(this, cardList);
        cardRecycleView.setAdapter(cardAdapter);
        cardRecycleView.setLayoutManager(new CardLayoutManager());
        // The swipe callback gets the same list and adapter, so swipes act on the cards shown.
        ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelperCallback(cardList, cardAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(cardRecycleView);
        Glide.with(this).load(userBean.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(userBean.getNick());
        user.setNick(userBean.getNick());
        user.setId(userBean.getId());
        // Labels are stored as a JSON string and parsed back into a list for the three-column
        // grid.
        labelList = GsonUtil.StringToList(userBean.getLabel(), String.class);
        user.setLabellist(labelList);
        mLabelAdapter = new UserLabelAdapter(labelList);
        labelGD.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        labelGD.setAdapter(mLabelAdapter);
        user.setHeadurl(userBean.getHeadurl());
        user.setSign(userBean.getSign());
        // The stored age goes into the birthday field, the same mapping addData uses.
        user.setBirthday(userBean.getAge());
        user.setConstellation(userBean.getConstellation());
        user.setNick(userBean.getNick());
    }


    /**
     * Runs once, when the first user has been added, and always shows entry 0. The adapters and
     * swipe callback built here keep references to cardList and labelList, which next() then edits
     * in place.
     */
    private void initView() {

        user = userCardList.get(0).getUser();
        cardList = new ArrayList<>();
        cardList.add(userCardList.get(0).getCard_t());
        cardList.add(userCardList.get(0).getCard_i());
        // Cleared and refilled so that it holds exactly the two cards of the shown user.
        cardBeanList.clear();
        cardBeanList.add(new CardBean(userCardList.get(0).getCard_t()));
        cardBeanList.add(new CardBean(userCardList.get(0).getCard_i()));
        cardAdapter = new CardAdapter(this, cardList);
        cardRecycleView.setAdapter(cardAdapter);
        cardRecycleView.setLayoutManager(new CardLayoutManager());
        ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelperCallback(cardList, cardAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(cardRecycleView);
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(user.getNick());
        // nextInt(30) gives 0 to 29, so a draw of 12 sets the bar to 42, and the second tap sets
        // it to 52.
        likesum = random.nextInt(30) + 30;
        fackPb.setProgress(likesum);
        labelList = user.getLabellist();
        labelAdapter = new UserLabelAdapter(labelList);
        labelGD.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        labelGD.setAdapter(mLabelAdapter);
        labelGD.setAdapter(labelAdapter);
        // The listener is set only here, so the card area has no tap handling on the type 7 path.
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tapCount++;
                // Only the second tap changes the bar, and later taps do not raise it further.
                if (tapCount == 2) {
                    fackPb.setProgress(likesum + 10);
                }
                // Only the fourth tap saves, so later taps just animate until next() resets the
                // count.
                if (tapCount == 4) {
                    // The saved user row carries today's date and the signed-in account's id.
                    daoSession.getUserBeanDao().insert(new UserBean(user, dateFormat.format(new Date(System.currentTimeMillis())), UserModel.getInstance().getUser().getId()));
                    // Saves the CardBean copies of the shown cards, so the type 7 path can later
                    // find them by this user's id.
                    daoSession.getCardBeanDao().insertInTx(cardBeanList);
                    Toast.makeText(Ac_CardActivity.this, "已添加到喜欢", Toast.LENGTH_SHORT).show();
                }
                // The animation plays on every tap, whether or not it saves.
                animationView.startAnimation();
            }
        });
    }

    /**
     * Sets up the list, format and random source before loadUsers, because its callback runs
     * addData and initView, which use them.
     */
    private void init() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Capacity 2 because it always holds one text card and one image card.
        cardBeanList = new ArrayList<>(2);
        userCardList = new ArrayList<>(30);
        random = new Random();
        loadUsers();
    }

    @OnClick({R.id.head_iv, R.id.hi_iv, R.id.next_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                // In type 7 the user built by initData is passed on unchanged. In type 6 there is
                // no user to open until the first one has loaded.
                if (type == 6) {
                    if (userCardList.isEmpty())
                        break;
                    user = userCardList.get(index).getUser();
                }
                ARouter.getInstance().build("/app/user").withSerializable("user", user).navigation();
                break;
            case R.id.hi_iv:
                // A greeting goes to the shown user, so there is none before the first has loaded.
                if (user != null)
                    openDialog();
                break;
            case R.id.next_iv:
                next();
                break;
        }
    }

    /**
     * Moves to the next loaded user and updates the views by editing the lists the adapters hold,
     * not by building new adapters.
     */
    private void next() {
        // Nothing is loaded yet, or the load failed, so there is nothing to show.
        if (userCardList.size() <= 0) {
            return;
        } else if (index >= userCardList.size() - 1) {
            Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
            return;
        }
        index++;
        user = userCardList.get(index).getUser();
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(user.getNick());
        // Edited in place because the card adapter and swipe callback share this list; a new list
        // would never reach them.
        cardList.clear();
        cardList.add(userCardList.get(index).getCard_t());
        cardList.add(userCardList.get(index).getCard_i());
        cardBeanList.clear();
        cardBeanList.add(new CardBean(userCardList.get(index).getCard_t()));
        cardBeanList.add(new CardBean(userCardList.get(index).getCard_i()));
        cardAdapter.notifyDataSetChanged();
        likesum = random.nextInt(30) + 30;
        fackPb.setProgress(likesum);
        // labelList is the list held by labelAdapter, so it is edited in place and then notified.
        labelList.clear();
        // The new user starts from zero taps, so it takes four more taps to save them.
        tapCount = 0;
        labelList.addAll(user.getLabellist());
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the network for a page of circle entries and hands each one to addData in the order
     * received.
     */
    private void loadUsers() {
        // The first argument is random in 0..29. Up to 30 users come back, and addData shows the
        // cards from the first one on.
        NetWorkRequest.getCircleList(random.nextInt(30), 30, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWorkResult result) {
                // Each response entry becomes one user with a text card and an image card.
                List<CircleListResponse> list = GsonUtil.GsonToList(result.getData(), CircleListResponse.class);
                for (CircleListResponse circleListResponse : list) {
                    addData(circleListResponse);
                }
            }

            @Override
            public void onFail(NetWorkResult result, String msg) {
                // On failure userCardList stays empty, so next() returns and the head tap does
                // nothing.
                Toast.makeText(Ac_CardActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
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
     * Builds a User plus a text card and an image card from one response entry and appends them to
     * userCardList.
     */
    private void addData(CircleListResponse circleListResponse) {
        // A local User that hides the field; it only goes into the UserCard.
        User user = new User();
        Card card_i = new Card();
        Card card_t = new Card();
        CircleVo circleVo = circleListResponse.getCircleVo();
        UserVo userVo = circleListResponse.getUserVo();
        Log.e("card_image-->", "user=" + userVo);
        user.setId(userVo.getUserId());
        user.setHeadurl(userVo.getFace());
        // The numeric age is turned into a string and stored as the birthday.
        user.setBirthday(userVo.getAge() + "");
        user.setNick(userVo.getNick());
        user.setConstellation(userVo.getConstellation());
        user.setSign(userVo.getSign());
        List<String> collect_labels = new ArrayList<>();
        // A missing label list becomes an empty one, because next() calls addAll on it, and that
        // would fail on null.
        if (userVo.getLabelList() != null) {
            for (String label : userVo.getLabelList())
                collect_labels.add(label);
            user.setLabellist(collect_labels);
        } else
            user.setLabellist(new ArrayList<>());
        // The card text and images come from DataModel, not from the response; only the date and
        // id come from the response.
        card_t.setContent(DataModel.CardText());
        card_i.setImageList(DataModel.getImageData());
        // The entry's creation time in milliseconds becomes a yyyy-MM-dd date on both cards.
        String strTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(circleVo.getCreateTime()));
        card_i.setDate(strTime);
        card_t.setDate(strTime);
        // Both cards carry the user's id, which is the key the type 7 lookups use once the cards
        // are saved.
        card_i.setId(userVo.getUserId());
        card_t.setId(userVo.getUserId());
        card_i.setTitle("相册卡");
        card_t.setTitle("扩列卡");
        // The type tells the adapter which card kind to draw and lets initData query each card
        // separately.
        card_i.setType(CardAdapter.IMAGE);
        card_t.setType(CardAdapter.TEXT);
        userCardList.add(new UserCard(user, card_t, card_i));
        // Fires at the first entry, so the view is set up once, however many users come back;
        // further entries do not rebuild it.
        if (userCardList.size() == 1)
            initView();
    }


    /**
     * Builds and shows the greeting dialog; the confirm button sends through chatMsgToDb, which
     * dismisses the dialog when it finishes.
     */
    private void openDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent, and the dialog sets it as its content view further down.
        View view = layoutInflater.inflate(R.layout.dialog_hellow, null);
        EditText msg_et = view.findViewById(R.id.editext_msg);
        TextView t1_cancel = view.findViewById(R.id.text1);
        TextView t2_sure = view.findViewById(R.id.text2);
        t1_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        t2_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = msg_et.getText().toString();
                // Only the empty string is refused, so text made of spaces is still sent.
                if (!msg.equals("")) {
                    // The message is addressed with the shown user's id and the signed-in
                    // account's id.
                    TextMsgBean textMsgBean = new TextMsgBean(user.getId(), UserModel.getInstance().getUser().getId(), 2, msg, null);
                    chatMsgToDb(textMsgBean);
                } else {
                    Toast.makeText(Ac_CardActivity.this, "不能发送空消息!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The dialog fills the screen width with no padding, dims what is behind it, and does not
        // close on an outside touch.
        dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * Stores the message and a chat user row for the shown user, then creates or refreshes the
     * conversation entry.
     */
    public void chatMsgToDb(TextMsgBean textMsgBean) {
        daoSession.getTextMsgBeanDao().insert(textMsgBean);
        daoSession.getChatUserBeanDao().insert(new ChatUserBean(user));
        updateConversation(textMsgBean);
    }

    //更新会话列表信息
    private void updateConversation(TextMsgBean textMsgBean) {
        // Clears the session's cached entities so that the lookup below reads current rows from
        // the database.
        daoSession.clear();
        // Looks for the one conversation between the signed-in account and the shown user.
        ConversationTextBean bean = daoSession.getConversationTextBeanDao().queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId()), ConversationTextBeanDao.Properties.Userid.eq(user.getId())).unique();
        if (bean == null) {
            // With no conversation yet, a new row takes the shown user's nickname and avatar and
            // the message's text and ids.
            ConversationTextBean textBean = new ConversationTextBean();
            textBean.setDate(System.currentTimeMillis());
            textBean.setHeadurl(user.getHeadurl());
            textBean.setId(textMsgBean.getId());
            textBean.setNick(user.getNick());
            textBean.setUserid(textMsgBean.getUserid());
            textBean.setLastmsg(textMsgBean.getMsg());
            daoSession.getConversationTextBeanDao().insert(textBean);
            Log.e("Voice-->", "insert（）");
        } else {
            // An existing conversation only gets a new time and last message.
            bean.setDate(System.currentTimeMillis());
            bean.setLastmsg(textMsgBean.getMsg());
            daoSession.getConversationTextBeanDao().update(bean);
            Log.e("Voice-->", "updata（）");
        }

        // Runs after either branch; if a database write throws first, the dialog stays open.
        dialog.dismiss();
        Toast.makeText(this, "发送成功。", Toast.LENGTH_SHORT).show();
    }
}
