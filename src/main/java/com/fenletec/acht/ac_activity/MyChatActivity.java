/*
 * Runs a one-to-one text chat screen whose messages are kept in a local greenDAO database.
 * onCreate first fills the peer id and user object from the Intent. init then matches the peer
 * against stored chat users and builds the list and toolbar, and initData loads saved messages;
 * this order must hold. Sending a message adds it to the in-memory list shown by the adapter, then
 * inserts it and creates or refreshes the conversation row that holds the last message and its
 * time.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.ChatUserBean;
import com.miriria.base_self_innovate.ac_db.ChatUserBeanDao;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.miriria.base_self_innovate.ac_db.ConversationTextBeanDao;
import com.miriria.base_self_innovate.ac_db.DaoSession;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.ac_db.TextMsgBean;
import com.miriria.base_self_innovate.ac_db.TextMsgBeanDao;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.TextAdapter;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class MyChatActivity extends BaseActivity {
    @BindView(R.id.ImageText_rlv)
    RecyclerView imageTextRecycler;
    @BindView(R.id.message_Et)
    EditText messageET;
    // Injected by ARouter from the "id" extra
    long id;
    // Injected by ARouter from the "userEntity" extra
    UserVo chatEntity;
    /**
     * Backing list shared with the adapter. Every change must be followed by a notify call, or the
     * list will not redraw.
     */
    private List<TextMsgBean> imageTextList = new ArrayList<>();
    private TextAdapter imageTextAdapter;
    private TextMsgBean textMsg;
    private LinearLayoutManager linearLayoutManager;
    private User user;
    private DaoSession daoSession;
    private ChatUserBean chatUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before init, which reads id and chatEntity.
        ARouter.getInstance().inject(this);
        init();
        // Relies on daoSession and user, which init sets.
        initData();
    }

    private void init() {

        imageTextAdapter = new TextAdapter(this, imageTextList);
        linearLayoutManager = new LinearLayoutManager(this);
        imageTextRecycler.setLayoutManager(linearLayoutManager);
        // Asks for the last position so the newest message is visible. At this point the list is
        // still empty.
        linearLayoutManager.scrollToPositionWithOffset(imageTextAdapter.getItemCount() - 1, 0);
        imageTextRecycler.setAdapter(imageTextAdapter);

        user = UserModel.getInstance().getUser();
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        QueryBuilder<ChatUserBean> queryBuilder = daoSession.getChatUserBeanDao().queryBuilder();
        // Looks up a stored chat user whose U_id equals the injected id.
        queryBuilder.where(ChatUserBeanDao.Properties.U_id.eq(id));
        Log.e("Voice-->", "Seclect  id" + id);
        List<ChatUserBean> chatUserBeanList = queryBuilder.list();
        Log.e("Voice-->", "Seclect" + chatUserBeanList.toString());
        // A stored match wins: chatUser is kept and id is re-read from it. Otherwise id comes from
        // the Intent's user object, which must then be non-null.
        if (chatUserBeanList.size() != 0) {
            chatUser = chatUserBeanList.get(0);
            id = chatUser.getU_id();
        } else id = chatEntity.getUserId();
        // The toolbar title is the stored user's nick when one was found, else the Intent user's
        // nick.
        String title = (chatUser == null) ? chatEntity.getNick() : chatUser.getNick();
        initTopNavigation(R.mipmap.ic_return_black, title, R.mipmap.ic_jubao_b, 1);
        // The right toolbar action only shows a toast; nothing is sent or stored.
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                showToast(getString(R.string.yijubao));
            }
        });
        lightStatusBar(-1);
    }

    @OnClick({R.id.send_Iv})
    public void OnclickSend(View view) {

        switch (view.getId()) {
            case R.id.send_Iv:
                // Only the exact empty string is rejected, so a message made only of spaces is
                // still sent.
                if (!messageET.getText().toString().equals("")) {
                    // Built from the peer id and the signed-in user's id; the constant 2 is passed
                    // through as it is.
                    textMsg = new TextMsgBean(id, user.getId(), 2, messageET.getText().toString(), null);
                    imageTextList.add(textMsg);
                    messageET.setText("");
                    hideSoftInput();
                    imageTextAdapter.notifyDataSetChanged();
                    // Scrolls after the notify so that the new last position exists.
                    linearLayoutManager.scrollToPositionWithOffset(imageTextAdapter.getItemCount() - 1, 0);
                    // Persisted only after the screen is updated, so the message is already shown
                    // when the insert runs.
                    chatMsgToDb(textMsg);
                } else {
                    showToast(getString(R.string.bunengfasongkongxiaoxi));
                }
                break;
        }

    }

    private void initData() {
        QueryBuilder<TextMsgBean> queryBuilder = daoSession.getTextMsgBeanDao().queryBuilder();
        // Matches rows whose Userid is the peer and whose Id is the signed-in user; the same
        // pairing selects the conversation in updateConversation.
        queryBuilder.where(TextMsgBeanDao.Properties.Userid.eq(id), TextMsgBeanDao.Properties.Id.eq(user.getId()));
        List<TextMsgBean> list = queryBuilder.list();
        // With no saved rows, the list is left as it was.
        if (list.size() != 0) {
            imageTextList.clear();
            imageTextList.addAll(list);
            imageTextAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the message, then keeps the conversation summary in step with it.
     */
    public void chatMsgToDb(TextMsgBean textMsgBean) {
        daoSession.getTextMsgBeanDao().insert(textMsgBean);
        updateConversation(textMsgBean);
    }

    private void updateConversation(TextMsgBean msg) {
        QueryBuilder<ConversationTextBean> qb = daoSession.getConversationTextBeanDao().queryBuilder();
        qb.where(ConversationTextBeanDao.Properties.Id.eq(user.getId()), ConversationTextBeanDao.Properties.Userid.eq(id));
        // unique() gives null when no row matches; greenDAO throws if more than one does.
        ConversationTextBean conversationBean = qb.unique();
        if (conversationBean == null) {
            conversationBean = new ConversationTextBean();
            conversationBean.setDate(System.currentTimeMillis());
            // A peer with no stored chat-user row is saved now, so the lookup in init finds it
            // when this chat opens again.
            if (null== chatUser){
                ChatUserBean chatUserBean=new ChatUserBean(chatEntity.getUserId(), UserModel.getInstance().getUser().getId(),chatEntity.getNick(),chatEntity.getFace());
                daoSession.getChatUserBeanDao().insert(chatUserBean);
                conversationBean = new ConversationTextBean();
                conversationBean.setDate(System.currentTimeMillis());
                conversationBean.setHeadurl(user.getHeadurl());
                conversationBean.setId(msg.getId());
                conversationBean.setNick(user.getNick());
                conversationBean.setUserid(msg.getUserid());
                conversationBean.setLastmsg(msg.getMsg());
                // These later setters overwrite the head URL and nick set just above, so the new
                // conversation shows the peer's face and nick.
                conversationBean.setHeadurl(chatEntity.getFace());
                conversationBean.setNick(chatEntity.getNick());
            }else {
                conversationBean.setHeadurl(chatUser.getHeadurl());
                conversationBean.setNick(chatUser.getNick());
            }


            // Both branches end here: the key fields and last message are copied from the message
            // itself before the insert.
            conversationBean.setId(msg.getId());
            conversationBean.setUserid(msg.getUserid());
            conversationBean.setLastmsg(msg.getMsg());
            daoSession.getConversationTextBeanDao().insert(conversationBean);
            Log.e("Voice-->", "insert（）" );
        } else {
            // An existing conversation only gets a new time and last message; its nick and head
            // URL stay as stored.
            conversationBean.setDate(System.currentTimeMillis());
            conversationBean.setLastmsg(msg.getMsg());
            daoSession.getConversationTextBeanDao().update(conversationBean);
            Log.e("Voice-->", "updata（）" );
        }
    }

    private void showToast(String text) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
