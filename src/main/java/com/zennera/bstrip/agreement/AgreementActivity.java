/*
 * Shows the agreement body with the user and privacy agreement names turned into links, and
 * reports the user's choice as the activity result. Both agree buttons, on the screen and in the
 * dialog, go through agree(), so the OK result is built in one place. Cancel does not leave at
 * once: it opens a dialog that either agrees after all or ends with a cancelled result. Tapping a
 * link starts WebViewActivity with the page address in the "url" extra.
 */
package com.zennera.bstrip.agreement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.settings.WebViewActivity;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;

/**
 * First-run agreement screen, started by MainActivity. It returns an Intent whose boolean
 * "agreeFlag" is true when the user agrees. Refusing asks once more in a dialog and then closes
 * the app with agreeFlag false.
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById returns null until the
        // views are inflated.
        setContentView(R.layout.activity_agreement);
        initView();
    }

    private void initView() {
        TextView tvBody = findViewById(R.id.tv_body_activity_agreement);
        Button btnAgree = findViewById(R.id.btn_agree_activity_agreement);
        Button btnCancel = findViewById(R.id.btn_cancel_activity_agreement);

        // 协议名称可点击，打开对应网页
        SpannableString body = new SpannableString(getString(R.string.agreement_body));
        // Both spans go on the same SpannableString before it is handed to the TextView. The body
        // must contain each name exactly as its string resource spells it.
        linkAgreement(body, getString(R.string.user_agreement), EnumUtil.WebViewUrl.USER_AGREEMENT);
        linkAgreement(body, getString(R.string.privacy_agreement), EnumUtil.WebViewUrl.PRIVACY_POLICY);
        tvBody.setText(body);
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // the links would not respond.
        tvBody.setMovementMethod(LinkMovementMethod.getInstance());

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreementDialog();
            }
        });
    }

    /**
     * Links the first occurrence of name in the body; a name the body does not contain is left out.
     */
    private void linkAgreement(SpannableString body, String name, EnumUtil.WebViewUrl webViewUrl) {
        // indexOf gives the character offset that setSpan needs. For example, a six-character name
        // found at offset 5 is linked over [5, 11).
        int start = body.toString().indexOf(name);
        if (start < 0) {
            return;
        }
        body.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(AgreementActivity.this, WebViewActivity.class);
                // The enum value becomes a full address through AppUtil.webViewUrl before it is
                // put in the extra.
                intent.putExtra("url", AppUtil.webViewUrl(webViewUrl.getValue()));
                startActivity(intent);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //不同意时再次确认
    private void showAgreementDialog() {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_agreement);
        // Only the two buttons close it.
        dialog.setCancelable(false);
        TextView tvAgreement = dialog.findViewById(R.id.tv_agreement_dialog);
        Button btnAgree = dialog.findViewById(R.id.btn_agree_dialog_agreement);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel_dialog_agreement);

        // The message is built from the same two string resources as the links, so the names match
        // the body text.
        tvAgreement.setText("您需要同意" + getString(R.string.user_agreement) + "和"
                + getString(R.string.privacy_agreement) + "才能继续使用本应用。如不同意，将退出应用。");
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before agree() finishes the activity, so it does not
                // outlive the window it belongs to.
                dialog.dismiss();
                agree();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // agreeFlag false stores nothing, so the next start shows this screen again.
                Intent intent = new Intent();
                intent.putExtra("agreeFlag", false);
                // The cancelled result still carries the extra, so the caller can read agreeFlag
                // on both paths.
                setResult(RESULT_CANCELED, intent);
                // 退出应用: MainActivity below this screen is finished too.
                finishAffinity();
            }
        });
        dialog.show();
    }

    private void agree() {
        Intent intent = new Intent();
        intent.putExtra("agreeFlag", true);
        // The result is set before finish(), because a result set after finishing may not reach
        // the caller.
        setResult(RESULT_OK, intent);
        finish();
    }
}
