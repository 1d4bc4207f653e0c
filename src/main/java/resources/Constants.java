package resources;

public class Constants {

	public enum AgentType {
		Exchange,
		HealthInsuranceCompany,
		InsurancePlan,
		PenaltyTaxAgency,
		Person,
		PremiumRateLimitAgency,
		ProviderNetwork,
		RiskAdjustmentAgency,
		None
	}
	
	public enum GoalDescription {
		IncreaseHealth,
		MaximizeIncome,
		Conform,
		FollowAdvertising,
		FollowPolicy,
		MaximizeProfit,
		MaximizeMarketShare,
		None
	}
	
	public enum PlanPresentationOrder {
		Random,
		LowToHighPremium,
		HighToLowPremium
	}

	// Note: the order of the following PlanTags should be consistent with the values of
	//       the integerized values used to identify plans.
	public enum PlanTag {
		
		/**
		 * Each tag's ordinal must equal the matching PLAN_ constant, e.g. PlanB1 has ordinal 2 and
		 * PLAN_B1 is 2, so reorder both together.
		 */
		PlanA1,
		PlanA2,
		PlanB1,
		PlanB2,
		/**
		 * None sits after the four plans at ordinal 4, outside the plan index range.
		 */
		None
	}


	// *******************
	// Simulation Constants
	// *******************
	public static final String CONTEXT_ID = "Environment";
	public static final String COMMUNITY_SPACE_ID = "Community";
	public static final int COMMUNITY_SPACE_SIZE = 100;

	public static final double SMALL_DISTANCE = 0.00001;

	// ****************
	// Random Generator
	// ****************

	public static final String NORMAL_DISTRIBUTION = "Random normal distribution";
	public static final String LOG_NORMAL_DISTRIBUTION = "Random log normal distribution";
	public static final String UNIFORM_DISTRIBUTION = "Random uniform distribution";

	// ************************************
	// Integerized Insurance Plan Companies, Provider Networks, and Insurance Plans
	// ************************************

	public static final int HEALTH_INSURANCE_COMPANY_A = 0;
	/**
	 * Company and provider network indexes both run from 0 to NUMBER_OF_HEALTH_INSURANCE_COMPANIES
	 * minus 1.
	 */
	public static final int HEALTH_INSURANCE_COMPANY_B = 1;

	public static final int PROVIDER_NETWORK_A = 0;
	public static final int PROVIDER_NETWORK_B = 1;

	/**
	 * Valid plan indexes are 0 to 3, one per PLAN_ constant, so this count must change whenever a
	 * plan is added or removed.
	 */
	public static final int NUMBER_OF_HEALTH_INSURANCE_PLANS = 4;
	public static final int NUMBER_OF_HEALTH_INSURANCE_COMPANIES = 2;

	// Note: the order of the following plans should be consistent
	//       with the order of the values in the enum "Constants.PlanTag".

	public static final int PLAN_A1 = 0;
	public static final int PLAN_A2 = 1;
	public static final int PLAN_B1 = 2;
	public static final int PLAN_B2 = 3;

	// There is a one-to-one relationship between
	//    ranks and subscripts into arrays whose elements
	//    represent ranks

	public static final int FIRST = 0;
	public static final int SECOND = 1;
	public static final int THIRD = 2;
	public static final int FOURTH = 3;
	/**
	 * FIFTH is 4, so an array sized by NUMBER_OF_HEALTH_INSURANCE_PLANS has no slot for it.
	 */
	public static final int FIFTH = 4;
	
	// ********************
	// Exchange Constants
	// ********************
	
	public static final int MAXIMUM_ADVERTISING_INTENSITY = 10;

	// ************
	// Constructors
	// ************

	private Constants() {

		// Prevent this class from being instantiated.
	}}
