/*
 * Defines the calls between the summary screen's view and its presenter. The presenter reads the
 * data and decides, and the view only changes widgets when the presenter calls it.
 */
package com.galrolin.motordetariffapp.summaryinfo;

import java.util.ArrayList;

public interface SummaryInfoContractMVP {

	interface View {

		/**
		 * Lets the presenter read the current expand state so it can choose between expanding and
		 * collapsing.
		 */
		boolean isExpands();

		void initPresenter();

		void initToolbar();

		void initRecyclerView();

		void initButtonDone();

		void initLinearLayoutAdditionalBenefit();

		void showTxtViewUWRemarks(String message);

		void hideTxtViewUWRemarks();

		void setInsuranceTitle();

		void setTakafulTitle();

		void setInsuranceDisclaimer();

		void setTakafulDisclaimer();

		void backPressed();

		void expandAdditionalBenefit();

		void collapseAdditionalBenefit();
	}

	interface Presenter {

		void init();

		void initAdditionalBenefit();

		void initDisclaimer();

		void initRemarksUW();

		void initTitle();

		/**
		 * Together with getListValue, returns parallel lists that are read by index.
		 */
		ArrayList<String> getListDesc();

		ArrayList<String> getListValue();

		void buttonDoneOnClicked();

		void linearLayoutAdditionalBenefitOnClicked();
	}
}
