/*
 * Acts as the view for the summary screen. It inflates the data-bound layout, binds the
 * MotorPremium singleton, then creates the presenter and calls its init, which calls back into
 * this class's init and set methods. Clicks on the Done button and the benefit header go through
 * onClick to the presenter. The presenter then answers with backPressed or with expand or
 * collapse. The toolbar setup needs the host to be an AppCompatActivity.
 */
package com.galrolin.motordetariffapp.summaryinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.databinding.FragmentSummaryInfoBindingImpl;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.recycleview.RecycleViewAdapterAdditionalBenefit;

import java.util.Objects;

public class SummaryInfoFragment extends Fragment implements SummaryInfoContractMVP.View, View.OnClickListener {

	private FragmentSummaryInfoBindingImpl summaryInfoBindingImpl;
	private SummaryInfoPresenter mSummaryInfoPresenter;

	public static SummaryInfoFragment newInstance() {
		return new SummaryInfoFragment();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		summaryInfoBindingImpl = DataBindingUtil.inflate(inflater, R.layout.fragment_summary_info, container, false);

		// The layout binding gets the same MotorPremium instance that the presenter reads.
		summaryInfoBindingImpl.setMotorpremium(MotorPremium.getInstance());
		// The presenter must exist before init runs. init runs here, after inflation, so every
		// binding field the callbacks touch is already set.
		initPresenter();
		mSummaryInfoPresenter.init();

		return summaryInfoBindingImpl.getRoot();
	}

	@Override
	public boolean isExpands() {
		// The presenter calls this to decide which way to toggle.
		return summaryInfoBindingImpl.expandablelayoutSummaryinfo.isExpanded();
	}

	@Override
	public void initPresenter() {
		mSummaryInfoPresenter = new SummaryInfoPresenter(this, MotorPremium.getInstance());
	}

	/**
	 * The toolbar is installed as the action bar before getSupportActionBar is called, so that
	 * call returns it. requireNonNull throws NullPointerException if the fragment has no activity
	 * or no action bar.
	 */
	@Override
	public void initToolbar() {
	    ((AppCompatActivity) Objects.requireNonNull(getActivity())).setSupportActionBar(summaryInfoBindingImpl.toolbarSummaryinfo);
		Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void initRecyclerView() {
		// The presenter fills its lists in initAdditionalBenefit, which its init calls before this
		// method. The adapter then keeps its own filtered lists.
		RecycleViewAdapterAdditionalBenefit adapterAdditionalBenefit = new RecycleViewAdapterAdditionalBenefit(mSummaryInfoPresenter.getListDesc(),mSummaryInfoPresenter.getListValue());
		summaryInfoBindingImpl.recycleviewSummaryinfoAdditionalbenefit.setAdapter(adapterAdditionalBenefit);
		// Without a layout manager the RecyclerView lays out no rows.
		summaryInfoBindingImpl.recycleviewSummaryinfoAdditionalbenefit.setLayoutManager(new LinearLayoutManager(getContext()));
	}

	@Override
	public void initButtonDone() {
		// The fragment is the listener for both clickable views, and onClick tells them apart by
		// id.
		summaryInfoBindingImpl.buttonSummaryinfoDone.setOnClickListener(this);
	}

	@Override
	public void initLinearLayoutAdditionalBenefit() {
		summaryInfoBindingImpl.linearLayoutSummaryinfoAdditionalbenefit.setOnClickListener(this);
	}

	@Override
	public void showTxtViewUWRemarks(String message) {
		summaryInfoBindingImpl.txtviewSummaryinfoUwreason.setVisibility(View.VISIBLE);
		summaryInfoBindingImpl.txtviewSummaryinfoUwreason.setText(message);
	}

	@Override
	public void hideTxtViewUWRemarks() {
		// GONE also removes the view's space from the layout.
		summaryInfoBindingImpl.txtviewSummaryinfoUwreason.setVisibility(View.GONE);
	}

	@Override
	public void setInsuranceTitle() {
		summaryInfoBindingImpl.textviewSummaryinfoToolbartitle.setText(R.string.title_summary_insurance);
	}

	@Override
	public void setTakafulTitle() {
		summaryInfoBindingImpl.textviewSummaryinfoToolbartitle.setText(R.string.title_summary_takaful);
	}

	@Override
	public void setInsuranceDisclaimer() {
		// The shared disclaimer and the insurance text are joined with " \n". setTakafulDisclaimer
		// does the same with the takaful text.
		String disclaimerMessage = getResources().getString(R.string.summary_disclaimer) + " \n" + getResources().getString(R.string.summary_insurance_disclaimer);
		summaryInfoBindingImpl.txtviewSummaryinfoDisclaimer.setText(disclaimerMessage);
	}

	@Override
	public void setTakafulDisclaimer() {
		String disclaimerMessage = getResources().getString(R.string.summary_disclaimer) + " \n" + getResources().getString(R.string.summary_takaful_disclaimer);
		summaryInfoBindingImpl.txtviewSummaryinfoDisclaimer.setText(disclaimerMessage);
	}

	@Override
	public void backPressed() {
		// This gives the Done button the same result as the system back button.
		Objects.requireNonNull(getActivity()).onBackPressed();
	}

	@Override
	public void expandAdditionalBenefit() {
		summaryInfoBindingImpl.expandablelayoutSummaryinfo.expand();
	}

	@Override
	public void collapseAdditionalBenefit() {
		summaryInfoBindingImpl.expandablelayoutSummaryinfo.collapse();
	}

	@Override
	public void onClick(View v) {
		// A click from a view with any other id does nothing.
		switch (v.getId()){
			case R.id.button_summaryinfo_done:
				mSummaryInfoPresenter.buttonDoneOnClicked();
				break;
			case R.id.linearLayout_summaryinfo_additionalbenefit:
				mSummaryInfoPresenter.linearLayoutAdditionalBenefitOnClicked();
				break;
		}
	}
}
