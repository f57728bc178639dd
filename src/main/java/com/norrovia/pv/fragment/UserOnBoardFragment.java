/*
 * Shows an onboarding screen with a choice between setting up personalised news and signing in.
 * The argument "key_user_on_board_fragment_redirection_screen" chooses the layout:
 * "value_user_on_board_activity" picks the from-activity layout, and any other or missing value
 * uses the default. The setup button and a benefit card click start SelectCategoryActivityNew
 * without extras, and the sign-in button opens SignupActivity. The exit icon triggers the host's
 * back press, and the privacy link opens a dialog. On each resume, after a delay, a HomeActivity
 * host shows its bottom bar and hides its news adoption container.
 */
package com.norrovia.pv.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.BenefitsRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.listener.OnBenefitCardClickListener;
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity;
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.PrivacyPolicyDialog;
import com.norrovia.pv.utils.Utils;

public class UserOnBoardFragment extends BaseFragment implements OnBenefitCardClickListener {
    private String redirectionScreen;
    /**
     * Without arguments redirectionScreen stays null, and onCreateView then uses the default
     * layout.
     */
    private void getData() {
        Bundle bundle = getArguments();
        if (bundle!= null) {
            redirectionScreen = bundle.getString("key_user_on_board_fragment_redirection_screen");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // Arguments must be read before the layout is chosen.
        getData();
        if(!TextUtils.isEmpty(redirectionScreen)){
            if(redirectionScreen.equalsIgnoreCase("value_user_on_board_activity")){
                view = inflater.inflate(R.layout.fragment_user_on_board_from_activity, container, false);
            }else if(redirectionScreen.equalsIgnoreCase("value_home_view_pager_adapter")){
                // The home view pager value gives the same layout as the fallback branches.
                view = inflater.inflate(R.layout.fragment_user_on_board, container, false);
            }else{
                view = inflater.inflate(R.layout.fragment_user_on_board, container, false);
            }
        }else{
            view = inflater.inflate(R.layout.fragment_user_on_board, container, false);
        }
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setBenefitsAdapter(view);
    }

    /**
     * The fragment itself listens for benefit card clicks; onClicked sends them to setUpMyNews.
     */
    private void setBenefitsAdapter(@NonNull View view) {
        RecyclerView recyclerView = view.findViewById(R.id.benefitsCardRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BenefitsRecyclerViewAdapter benefitsRecyclerViewAdapter=new BenefitsRecyclerViewAdapter(mContext);
        recyclerView.setAdapter(benefitsRecyclerViewAdapter);
        benefitsRecyclerViewAdapter.setOnBenefitCardClickListener(this);
    }

    private void initView(View view) {
        TextView setupMyNewsButton = view.findViewById(R.id.setupMyNews);
        setupMyNewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpMyNews();
            }
        });
        TextView signInButton=view.findViewById(R.id.signIn);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireActivity throws an IllegalStateException if the fragment is not attached
                // when the click arrives; false and an empty string are passed as the other two
                // arguments.
                SignupActivity.openPage(requireActivity(), false, "");
            }
        });
        ImageView exitIcon = view.findViewById(R.id.exitIcon);
        exitIcon.setVisibility(View.VISIBLE);
        exitIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the host context is an Activity; only null is checked.
                Activity context=(Activity)mContext;
                if(context!=null){
                    context.onBackPressed();
                }
            }
        });
        TextView termsService = view.findViewById(R.id.privacyPolicy);
        // The bitwise OR adds underlining while keeping the text's existing paint flags.
        termsService.setPaintFlags(termsService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    final PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(getActivity());
                    privacyPolicyDialog.show();
                    // The width is applied after show, once the dialog has been displayed.
                    Utils.setDialogWidth(privacyPolicyDialog);
                }
            }
        });
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onResponseListener(int requestCode, Object data) {

    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void startStory() {

    }

    private void setUpMyNews() {
        // Unlike the SetupMyNewsFragment version, no "from_screen" extra is sent.
        Intent intent=new Intent(mContext, SelectCategoryActivityNew.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onClicked() {
        setUpMyNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A Handler built with no arguments uses the calling thread's looper, here the main
        // thread. The runnable checks mContext when it runs because the fragment may have changed
        // by then.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mContext!=null&&mContext instanceof HomeActivity){
                    ((HomeActivity)mContext).showBottomBar();
                    ((HomeActivity)mContext).hideMyNewsAdoptionContainer();
                }
            }
        }, AppConstants.NORMAL_DELAY);
    }
}
