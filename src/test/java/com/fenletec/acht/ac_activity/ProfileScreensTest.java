package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fenletec.acht.R;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J3, J14, J15, J16: the profile and settings screens, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    private static User storeUser() {
        User user = new User();
        user.setId(7);
        user.setNick("小明");
        user.setContent("旧的介绍");
        UserModel.getInstance().putUser(user);
        return user;
    }

    @Test
    public void cardTextRefusesEmptyAndSavesTheText() {
        storeUser();
        Ac_CardTextActivity a = Robolectric.setupActivity(Ac_CardTextActivity.class);
        EditText text = a.findViewById(R.id.cardtext_et);
        assertEquals("旧的介绍", text.getText().toString());

        text.setText("");
        Robo.click(a.findViewById(R.id.right_tv));
        assertEquals("内容不可为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        text.setText("喜欢爬山");
        Robo.click(a.findViewById(R.id.right_tv));
        assertEquals("喜欢爬山", UserModel.getInstance().getUser().getContent());
        assertTrue(a.isFinishing());
    }
}
