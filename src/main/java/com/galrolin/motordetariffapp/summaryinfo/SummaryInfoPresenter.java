/*
 * Reads quote values from MotorPremium and drives the summary view through the contract. init runs
 * the setup in a fixed order. The benefit lists are filled before view.initRecyclerView, because
 * the view builds its adapter from getListDesc and getListValue. Each call to
 * initAdditionalBenefit appends to these lists.
 */
package com.galrolin.motordetariffapp.summaryinfo;

import android.util.Log;

import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.utils.MotorAdditionalBenefitUtils;
import com.galrolin.motordetariffapp.utils.VpmsUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SummaryInfoPresenter implements SummaryInfoContractMVP.Presenter {

	/**
	 * Parallel lists: entry i of each comes from entry i of the premium's pipe-separated code and
	 * amount strings.
	 */
	private ArrayList<String> listBenefitDesc = new ArrayList<>();
	private ArrayList<String> listBenefitValue = new ArrayList<>();
	private SummaryInfoContractMVP.View view;
	private MotorPremium motorPremium;

	SummaryInfoPresenter(SummaryInfoContractMVP.View view,MotorPremium motorModel)  {
		this.view = view;
		motorPremium = motorModel;
	}
	@Override
	public ArrayList<String> getListDesc() {
		return listBenefitDesc;
	}
	@Override
	public ArrayList<String> getListValue() {
		return listBenefitValue;
	}
	@Override
	public void init() {
		view.initButtonDone();
		initAdditionalBenefit();
		view.initToolbar();
		view.initRecyclerView();
		view.initLinearLayoutAdditionalBenefit();
		initDisclaimer();
		initRemarksUW();
		initTitle();
	}
	@Override
	public void initAdditionalBenefit() {

			String additionalBenefitPremCode = motorPremium.getmAdditionalBenefitPremCode();
			// Codes are pipe-separated, so "A|B" gives ["A", "B"]. An empty code string adds no
			// rows.
			ArrayList<String> benefitCodes = new ArrayList<>(Arrays.asList(additionalBenefitPremCode.split("\\|")));
			if(!additionalBenefitPremCode.equals("")){
				for (int i = 0; i < benefitCodes.size(); i++) {
					listBenefitDesc.add(MotorAdditionalBenefitUtils.descMap().get(benefitCodes.get(i)));
					// The amount at the same pipe position as the code is converted to MYR display
					// text, so code i and amount i stay paired.
					listBenefitValue.add(VpmsUtils.convertVPMStoMYRFormat(VpmsUtils.getVPMSPipeValue(motorPremium.getmAdditionalBenefitPremEachAmt(),i)));

				}
			}

		Log.d("SummaryA", "desc " + listBenefitDesc + "\nval " + listBenefitValue);
	}
	@Override
	public void initDisclaimer() {
		// Only "1" selects the insurance text, and any other value selects takaful. initTitle uses
		// the same rule.
		if (motorPremium.getmAMotorConTak().equals("1")) {
			view.setInsuranceDisclaimer();
		} else {
			view.setTakafulDisclaimer();
		}
	}

	@Override
	public void initRemarksUW() {
		String uwRemarks = motorPremium.getmPMotorUWReason();
		String uwDecision = motorPremium.getmPMotorUWDecision();
		String[] splitRemarksString;

		// Each pipe-separated remark is rejoined with " \n". For example, "X|Y" becomes "X \nY
		// \n".
		splitRemarksString = uwRemarks.split("\\|");

		StringBuilder resultRemarks = new StringBuilder();
		String separator = " \n";

		String uw = "";
		// The match ignores case, so "dec" gives DECLINE and "ref" gives REFER. Any other value,
		// including an empty one, counts as ACCEPT.
		switch (uwDecision.toUpperCase()) {
			case "DEC":
				uw = "DECLINE";
				break;
			case "REF":
				uw = "REFER";
				break;
			default:
				uw = "ACCEPT";
				break;
		}
		for (String remark : splitRemarksString) {
			resultRemarks.append(remark).append(separator);
		}

		// An accepted decision hides the remarks. Any other decision shows them after a "Remarks
		// :" heading.
		if (uw.equals("ACCEPT")) {
			view.hideTxtViewUWRemarks();
		} else {
			view.showTxtViewUWRemarks("Remarks :\n" + resultRemarks);
		}
	}

	@Override
	public void initTitle() {
		if (motorPremium.getmAMotorConTak().equals("1")) {
			view.setInsuranceTitle();
		} else {
			view.setTakafulTitle();
		}
	}

	@Override
	public void buttonDoneOnClicked() {
		view.backPressed();
	}

	@Override
	public void linearLayoutAdditionalBenefitOnClicked() {
		// This toggles: an expanded section collapses, and a collapsed one expands.
		if (view.isExpands()) {
			view.collapseAdditionalBenefit();
		} else {
			view.expandAdditionalBenefit();
		}
	}


}
