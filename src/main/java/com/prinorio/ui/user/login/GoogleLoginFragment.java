/*
 * Runs Google sign-in with no visible content view, turns the Google ID token into a Firebase
 * credential, then asks the app server whether that Google account id is already a member.
 * onActivityCreated builds the sign-in client and launches the account picker at once.
 * onActivityResult passes the chosen account to firebaseAuthWithGoogle, which on success calls
 * searchMemberID. Depending on the server reply, the fragment opens the SNS agreement screen, logs
 * in and stores member data, or shows a dialog that signs out of Google and Firebase. Server calls
 * share one CompositeDisposable that onDestroy disposes.
 */
package com.prinorio.ui.user.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.listener.OnTitleListener;
import com.prinorio.network.repository.UserRepository;
import com.prinorio.network.respone.user.IntegrationLoginResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Registered as a connection-failure listener, though its only reaction is a toast; the fragment
 * itself shows a progress dialog, toasts and alert dialogs rather than a layout.
 */
public class GoogleLoginFragment extends DialogFragment implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = GoogleLoginFragment.class.getSimpleName();
    /**
     * Request code that onActivityResult matches to recognise the sign-in result; results with
     * other codes only reach super.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Set only when the host is LoginActivity; checkLastLogin is its only user.
     */
    private OnTitleListener mOnTitleListener;

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Initialised at construction so onCreate can register the auth listener before
     * onActivityCreated reassigns the same singleton.
     */
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private ProgressDialog mProgressDialog;

    /**
     * Holds the server subscriptions so that disposing it in onDestroy stops their callbacks from
     * running on a destroyed fragment.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Latest replacement fragment put into the host container, either the agreement screen or the
     * login screen.
     */
    private Fragment mFragment;
    /**
     * Stays null until onActivityCreated; toasts, the leave dialog and the fragment transactions
     * all use it.
     */
    private Context mContext;
    public static GoogleLoginFragment newInstance(Bundle bundle) {
        GoogleLoginFragment googleLoginFragment = new GoogleLoginFragment();
        googleLoginFragment.setArguments(bundle);
        return googleLoginFragment;
    }

    /**
     * Only logs sign-in state changes; no sign-in decision depends on it.
     */
    private FirebaseAuth.AuthStateListener mAuthListener = new FirebaseAuth.AuthStateListener(){
        @Override
        public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if(user !=null){
                Log.d(TAG, "FirebaseAuth.AuthStateListener : onAuthStateChanged() : signed_in : " + user.getUid());
                // User is signed in


            }else{
                // User is signed out
                Log.d(TAG, "FirebaseAuth.AuthStateListener : onAuthStateChanged() : signed_out");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null view leaves the dialog with no content, so nothing appears while the Google
        // picker and Firebase call run.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mAuth != null) {
            // Removed again in onDestroy so the singleton does not keep a reference to this
            // fragment.
            mAuth.addAuthStateListener(mAuthListener);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The cast runs only for LoginActivity hosts, and the null check keeps the first
            // assignment. Other hosts leave the listener null, which checkLastLogin tolerates by
            // catching the exception.
            if ((context instanceof LoginActivity) && (mOnTitleListener == null)) {
                mOnTitleListener = (OnTitleListener) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnTitleListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if ((activity instanceof LoginActivity) && (mOnTitleListener == null)) {
                mOnTitleListener = (OnTitleListener) activity;
            }
        }  catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnTitleListener");
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        if (mAuth != null && mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }

        // The progress dialog is closed before its reference is cleared, so its window is not left
        // attached.
        mProgressDialog.dismiss();
        mProgressDialog = null;
        disposable.dispose();

        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The ID token request with the web client id is what makes acct.getIdToken() available to
        // firebaseAuthWithGoogle, and the client must exist before signIn() uses it.
        super.onActivityCreated(savedInstanceState);

        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getActivity().getResources().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        mAuth = FirebaseAuth.getInstance();

        // Before this assignment showProgress and hideProgress do nothing because of their null
        // checks.
        mProgressDialog = new ProgressDialog(getActivity());
        mContext = getActivity();

        // Sign-in starts as soon as the host activity exists; opening this fragment alone triggers
        // the account picker.
        signIn();
    }

    private void signIn() {
        Log.v(TAG, "signIn()");

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Starting from the fragment rather than the activity routes the result to this fragment's
        // onActivityResult.
        GoogleLoginFragment.this.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult() : resultCode : " + resultCode);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...)
        if (requestCode == RC_SIGN_IN) {
            // The outcome comes from the task, not from resultCode: getResult throws ApiException
            // when the user cancels or sign-in fails, and the fragment is then dismissed.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                firebaseAuthWithGoogle(task.getResult(ApiException.class));
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.w(TAG, "Google sign in failed", e);
                dismiss();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
        Log.v(TAG, "firebaseAuthWithGoogle()");
        // On a null account the method returns before showing progress, so the fragment stays open
        // with nothing further happening.
        if (acct == null || mAuth == null) {
            Log.e(TAG, "firebaseAuthWidhGoogle() : nullpointerExceotion");
            return;
        } // if

        showProgress();

        // Only the ID token is supplied; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {

                        // login success
                        if(task.isSuccessful()) {
                            // A null account id skips the server check; only hideProgress runs and
                            // the fragment stays open.
                            if (acct.getId() != null) {
                                String id = acct.getId();
                                String name = "";
                                String photo = "";
                                try {
                                    if (acct.getDisplayName() != null) {
                                        // The display name is URL-encoded before it is sent, so
                                        // "Kim Min" becomes "Kim+Min"; if encoding fails, name
                                        // stays empty.
                                        name = URLEncoder.encode(acct.getDisplayName(), "UTF-8");
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                                if(acct.getPhotoUrl() != null){
                                    photo = acct.getPhotoUrl().toString();
                                }
                                // "G" is the same type code later sent to requestSNSLogin and
                                // stored as sns_type.
                                searchMemberID("G", id, name, photo);
                            } // if

                            // login failed
                        } else {
                            Toast.makeText(mContext, "failed." + task.getException().toString(), Toast.LENGTH_SHORT).show();
                        } // if
                        // Runs in both branches and right after searchMemberID subscribes, so the
                        // progress dialog is hidden before the server answers.
                        hideProgress();
                    }
                });
    }

    private void searchMemberID(String type, String id, String name, String photo) {

        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the dialog, toast and fragment work in the callbacks happen on the UI thread.
        Disposable disposableR = new UserRepository().searchMemberID(type, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // check available id
                            if (response.isSuccess()) {
                                Log.d(TAG, "dev 회원가입");
                                // go to agreement
                                showAgreementSNS(id, name, photo);
                                // Dismissed only after the container replacement is committed, so
                                // the user lands on the agreement screen.
                                dismiss();
                            } else if ("03".equals(response.getCode())) {
                                Log.d(TAG, "dev 로그인");
                                requestScorecenterLoginGoogle(id, name, photo);
                            } else {
                                Log.d(TAG, "dev 사용불가 아이디");
                                showLeaveDialog(response.getMessage());
                            } // if - else
                        },
                        error -> {
                            // A failed call shows a toast only; the fragment is not dismissed.
                            Toast.makeText(mContext, "Google Play Services error.", Toast.LENGTH_SHORT).show();
                        }
                );

        disposable.add(disposableR);
    }

    // onConnectionFailed() 는 구글 클라이언트가 실패 났을때 쓸정보 넣어 놓음
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(mContext, "Google Play Services error.", Toast.LENGTH_SHORT).show();
    }


    /**
     * Exceptions from show are printed rather than thrown, so a window error cannot crash the
     * sign-in flow.
     */
    private void showProgress() {
        if (mProgressDialog != null) {
            try {
                mProgressDialog.show();
            } catch (Exception e) { e.printStackTrace(); }
        } // if
    }

    private void hideProgress() {
        if (mProgressDialog != null) {
            try {
                // hide keeps the dialog object for reuse by a later showProgress; onDestroy is
                // where it is dismissed.
                mProgressDialog.hide();
            } catch (Exception e) { e.printStackTrace(); }
        } // if
    }

    private void checkLastLogin() {
        try {
            Log.e(TAG, "checkLastLogin");
            // Any exception, including a null listener for non-LoginActivity hosts, is printed and
            // swallowed.
            mOnTitleListener.onCheckLastLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the client with the same options before calling signOut. Signing out of Firebase
     * and the Google client clears the cached account, so the next sign-in shows the account
     * picker again.
     */
    private void signOutGoogle() {
        Log.v(TAG, "signOut()");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        FirebaseAuth.getInstance().signOut();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        mGoogleSignInClient.signOut();
    }

    // 구글 서버 로그인
    private void requestScorecenterLoginGoogle(
            String id,
            String name,
            String photo
    ) {
        // Server login uses type "G" with the id, the encoded name and the photo URL; an error
        // shows its message in a toast.
        disposable.add(new UserRepository().requestSNSLogin(
                "G",
                id,
                name,
                photo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> processSMSResponse(response),
                        error -> Toast.makeText(mContext, "login error " + error.getMessage(), Toast.LENGTH_SHORT).show()
                )
        );
    }

    private void processSMSResponse(IntegrationLoginResponse response) {
        // Login data is stored only when the response succeeded and carries both data and member;
        // every other case goes to the leave dialog.
        if (response.isSuccess() && response.getData() != null
                &&  response.getData().getMember() != null) {
            IntegrationLoginResponse.Member member = response.getData().getMember();
            // The fifth and sixth arguments are always empty strings here.
            ScoreApp.getPreference().setLoginData(member.getId(),
                                                member.getUser_key(),
                                                member.getNick(),
                                                member.getUser_secret(),
                                                "",
                                                "",
                                                member.getPersonal(),
                                                member.getLogin_type(),
                                member.getPhoto(),
                                member.getThumb());

            // The dormant notice appears only for a non-empty date, and it is built on the
            // activity so it outlives this fragment's dismissal a few lines later.
            if (member.getDormant_date() != null && !member.getDormant_date().isEmpty()) {
                showDormantDialog(member.getDormant_date());
            }



            Map<String, Object> logEventData = new HashMap<>();
            // Login type and user key are joined with no separator, so "G" and "42" give "G42".
            logEventData.put("af_registration_method", member.getLogin_type() + member.getUser_key());
            AppsFlyerLib.getInstance().logEvent(getActivity(), "af_complete_registration", logEventData);

            // Order matters here: the container is replaced with the login screen, this fragment
            // is dismissed, and then the host is told to check the last login.
            showLoginFragment();
            dismiss();
            checkLastLogin();
        } else {
            showLeaveDialog(response.getMessage());
        } // if - else
    }

    private void showLoginFragment() {
        if(mContext != null) {
            // The fragment is added under tag "0", and the cast assumes the host is a
            // FragmentActivity.
            mFragment = LoginFragment.newInstance(null);
            ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment, "0").commitAllowingStateLoss();
        }
    }

    private void showAgreementSNS(String id, String name, String photo) {
        if(mContext == null) return;

        // The bundle carries the already URL-encoded name, not the raw display name.
        Bundle bundle = new Bundle();
        bundle.putString("sns_type", "G");
        bundle.putString("sns_id", id);
        bundle.putString("sns_nick_name", name);
        bundle.putString("sns_photo", photo);
        mFragment = AgreementSNSFragment.newInstance(bundle);

        ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commitAllowingStateLoss();
    } // showAgreementSNS()

    private void showLeaveDialog(String message) {
        AlertDialog.Builder builder;
        // The themed builder is used only on Lollipop and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(mContext, R.style.myDialogStyle);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }

        builder.setTitle(getResources().getString(R.string.leave_scorecenter));
        builder.setMessage(message);
        builder.setNeutralButton(getResources().getString(R.string.notice_ok),
                ((dialog, which) -> {
                    // The OK button is what signs out of both Google and Firebase before closing
                    // this dialog and the fragment.
                    signOutGoogle();
                    dialog.dismiss();
                    dismiss();
                }));
        builder.show();
    }

    /**
     * Unlike showLeaveDialog, this builds on getActivity(), and its button only closes the notice.
     */
    private void showDormantDialog(String date){
        AlertDialog.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_dormant_account, null);

        TextView dateTextView = view.findViewById(R.id.dialogDormantAccountDate);
        dateTextView.setText(date);

        builder.setView(view);
        builder.setNegativeButton("확인",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        // Touching outside closes the notice as well as the button does.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

}
