/*
 * Shows the join agreement text and lets the user accept or back out. onActivityCreated renders
 * the join_agree string as HTML with tappable links. OK replaces the container with
 * CertificationWhatsUpFragment, while Cancel blanks the stored login preferences and returns to
 * LoginFragment. Both buttons act only after onActivityCreated has set mContext.
 */
package com.prinorio.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinorio.R;

public class AgreementWhatsUpFragment extends Fragment implements View.OnClickListener{
    private TextView btnOk;
    private TextView btnCancel;
    private TextView agreeText;
    private Context mContext;
    private SharedPreferences prfs;

    public AgreementWhatsUpFragment() {

    }

    public static AgreementWhatsUpFragment newInstance(Bundle bundle) {
        AgreementWhatsUpFragment f = new AgreementWhatsUpFragment();
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.agreement_whatsup_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnOk = (TextView) view.findViewById(R.id.btn_ok);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        agreeText = (TextView) view.findViewById(R.id.agee_text);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }
    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        mContext = getActivity();
        // Preferences are fetched here so that the Cancel path can edit them.
        prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String link = getResources().getString(R.string.join_agree);
        // Html.fromHtml turns the resource markup into spans, SPANNABLE keeps them as spans, and
        // LinkMovementMethod is what makes the links respond to taps.
        agreeText.setText(Html.fromHtml(link), TextView.BufferType.SPANNABLE);
        agreeText.setClickable(true);
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_ok : {
                // The certification screen replaces this one without a tag, unlike the
                // LoginFragment on cancel, which is tagged "0".
                if (mContext != null) {
                    ((FragmentActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, CertificationWhatsUpFragment.newInstance(null))
                            .commitAllowingStateLoss();
                }
            }
                break;
            case R.id.btn_cancel : {
                if (mContext != null) {
                    // Clears the same seven login keys as the SNS agreement screen and commits
                    // synchronously before navigating.
                    SharedPreferences.Editor editor = prfs.edit();
                    editor.putString("user_id",  "");
                    editor.putString("login_type",  "");
                    editor.putString("user_key",  "");
                    editor.putString("nick",  "");
                    editor.putString("photo",  "");
                    editor.putString("user_secret",  "");
                    editor.putString("email_confirm",  "");
                    editor.commit();
                    ((FragmentActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, LoginFragment.newInstance(null), "0")
                            .commitAllowingStateLoss();
                }
            }
                break;
            default:
                break;
        }
    }
}
