/*
 * Checks what every BaseActivity subclass inherits: setContentView binds FeedbackActivity's
 * ButterKnife fields, and onCreate injects router extras and wires the top bar set up by
 * initTopNavigation. ProbeActivity is a minimal subclass, and the syringe next to it plays the
 * part of generated injection code, writing the intent's "type" extra into its field.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.fenletec.acht.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.testing.Robo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules every screen rests on: view binding, extras injection, the top bar's back icon. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen with one injected extra, as the route processor would generate it. */
    public static class ProbeActivity extends BaseActivity {
        /**
         * Public so the syringe can write it; it stays 0 when the intent has no "type" extra.
         */
        public int type;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_feed_back);
            // Shows the back icon on left_iv and the title "probe", which the second test reads.
            initTopNavigation(R.mipmap.ic_return_black, "probe", 1);
        }
    }

    /**
     * Nested inside the test class, so its binary name is ProbeActivity's name plus
     * $$ARouter$$Autowired, which is the class name ARouter's autowiring loads for a target.
     */
    public static class ProbeActivity$$ARouter$$Autowired implements ISyringe {
        @Override
        public void inject(Object target) {
            ProbeActivity substitute = (ProbeActivity) target;
            // The current field value is the default, so a missing extra leaves type unchanged.
            substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        }
    }

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    @Test
    public void setContentViewBindsTheButterKnifeViews() {
        try (ActivityController<FeedbackActivity> c = Robolectric.buildActivity(FeedbackActivity.class).setup()) {
            assertNotNull(c.get().edtContent);
            assertNotNull(c.get().edtContact);
        }
    }

    @Test
    public void onCreateInjectsRouterExtrasAndTheBackIconFinishes() {
        // Any value other than the field's default 0 would do; 6 makes the assert prove that
        // injection ran.
        Intent intent = new Intent().putExtra("type", 6);
        try (ActivityController<ProbeActivity> c = Robolectric.buildActivity(ProbeActivity.class, intent).setup()) {
            ProbeActivity a = c.get();
            assertEquals(6, a.type);
            assertEquals("probe", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
            assertFalse(a.isFinishing());
            // left_iv holds the icon set by initTopNavigation, and clicking it finishes the
            // screen.
            a.findViewById(R.id.left_iv).performClick();
            assertTrue(a.isFinishing());
        }
    }
}
