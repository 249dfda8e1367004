/*
 * getRichText wraps the text in a SpannableString and, for each of two localized names, lays a
 * colored clickable span over every place the name occurs. A click routes to the protocol page,
 * passing the type that matches the clicked name.
 */
package com.fenletec.acht.ac_utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_activity.ProtocolActivity;
import com.miriria.base_self_innovate.base_.Constant;

/**
 * Turns the server's agreement texts into text whose 用户协议 and 隐私政策 are links to the page
 * that shows them.
 */
public class ContentParse {

    public static SpannableString getRichText(Context context, String text) {
        SpannableString richText = new SpannableString(text);
        link(context, richText, context.getString(R.string.yonghuxieyi), ProtocolActivity.AGREEMENT);
        link(context, richText, context.getString(R.string.yinsizhengce), ProtocolActivity.PRIVACY);
        return richText;
    }

    /** Makes every occurrence of name a link opening the protocol page of that type. */
    private static void link(Context context, SpannableString richText, String name, final int protocolType) {
        // The color is resolved once per name and is captured by every span made in the loop.
        final int color = ContextCompat.getColor(context, R.color.appColor);
        String text = richText.toString();
        // Each search resumes after the end of the last match, so matches never overlap. For
        // example, a 4-character name found at 10 resumes the search at 14, and a name that does
        // not occur gives -1 and no span.
        for (int start = text.indexOf(name); start >= 0; start = text.indexOf(name, start + name.length())) {
            richText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The page is started with the clicked view's context, and the type goes under
                    // the key ProtocolActivity reads.
                    ARouter.getInstance().build(Constant.AROUT_PROTOCOL)
                            .withInt(ProtocolActivity.PROTOCOL_TYPE, protocolType).navigation(widget.getContext());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Only the color is set and super is not called, so the link keeps the text's
                    // normal look apart from its color, with no underline.
                    paint.setColor(color);
                }
            }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
