/*
 * Taps commit on FeedbackActivity three times to show that its checks run in order. With no
 * content it asks for content; with content but no contact it asks for contact and stays open;
 * with both filled it confirms receipt and finishes.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fenletec.acht.R;
import com.fenletec.acht.testing.Robo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The feedback form asks for both fields, then confirms and closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    @Test
    public void requiresContentThenContactThenConfirmsAndCloses() {
        try (ActivityController<FeedbackActivity> c = Robolectric.buildActivity(FeedbackActivity.class).setup()) {
            FeedbackActivity a = c.get();
            EditText content = a.findViewById(R.id.edt_content);
            EditText contact = a.findViewById(R.id.edt_contact);

            // Contact is empty here too, so the content check is seen to come first.
            Robo.click(a.findViewById(R.id.tv_commit));
            assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

            content.setText("闪退了");
            Robo.click(a.findViewById(R.id.tv_commit));
            assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());

            // Any non-empty contact passes this step.
            contact.setText("qq 12345");
            Robo.click(a.findViewById(R.id.tv_commit));
            assertEquals("我们已经收到您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
        }
    }
}
