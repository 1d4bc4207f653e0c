/*
 * Holds the simulation's input parameters in static fields, seeds them with defaults, and builds
 * the Swing panel through which a user can change them. The constructor first assigns every
 * default through the static setters, then calls createPanel and registers the result with the
 * running Repast Simphony application as a custom user panel. createPanel builds a tabbed pane
 * with five tab objects, one for each parameter group. Because the fields are static, the values
 * are shared by every instance and by any class that calls the getters and setters. Building a new
 * instance resets all of them to the defaults.
 */
package implementation;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import repast.simphony.ui.RSApplication;

import resources.Constants;

/**
 * Only tabbedPane and userPanel belong to an instance; every parameter field is static, so one set
 * of values exists per class loader no matter how many panels are built.
 */
public class SimulationUserPanel {
	
	//  Tabs
	//  =============================================
	JTabbedPane tabbedPane;
	/**
	 * createPanel reassigns this field and tabbedPane, so they point at the most recently built
	 * panel and stay null until createPanel first runs.
	 */
	JPanel userPanel;
	
	//  Simulation Tab
	//  =============================================
	private static int maximumSimulationPeriods;
	/**
	 * This flag and the next one only store a boolean; this class never reads them, so their
	 * effect depends entirely on the callers of the getters.
	 */
	private static boolean parameterOverride;
	private static boolean fileOutput;
	private static String outputFileName;
	
	//  Person Tab
	//  =============================================
	private static boolean personLabels;
	//  Person simulation setup
	private static int numberOfPersonAgents;
	/**
	 * Holds a distribution name as a string, set from a Constants value; the setter accepts any
	 * string, so nothing here checks it against the known names.
	 */
	private static String geographicLocationDistributionType;
	private static double geographicLocationNormalDistributionMean;
	private static double geographicLocationNormalDistributionSD;
	//  Person neighborhood attributes
	private static double neighborhoodRadius;
	//  Person income attributes
	private static double maximumIncome;
	/**
	 * Income, initial disease and incremental disease each pair a type string with a mean and SD,
	 * following the same pattern as the geographic location group above.
	 */
	private static String incomeDistributionType;
	private static double incomeLogNormalDistributionMean;
	private static double incomeLogNormalDistributionSD;
	//  Person health attributes
	private static String initialDiseaseDistributionType;
	private static double initialDiseaseLogNormalDistributionMean;
	private static double initialDiseaseLogNormalDistributionSD;
	private static double incrementalDiseaseMaximum;
	private static String incrementalDiseaseDistributionType;
	private static double incrementalDiseaseLogNormalDistributionMean;
	private static double incrementalDiseaseLogNormalDistributionSD;
	private static double healthImprovementPercentage;
	private static double healthDeteriorationPercentage;
	private static double decisionInertiaPercentage;
	private static double healthGravityThreshold;
	private static double advertisingImpactThreshold;
	
	//  Person Goal Tab
	//  =============================================
	private static double[][] personGoalPriorities = new double[5][5];	
	
	//  Health Insurance Company Tab
	//  =============================================
	private static double lapseThreshold_CompanyA;
	/**
	 * Company and network parameters come in A/B pairs with separate fields and accessors, so
	 * adding a third company or network means a new field, getter, setter and default for each
	 * parameter.
	 */
	private static double lapseThreshold_CompanyB;
	private static double premiumDiscountFactor_CompanyA;
	private static double premiumDiscountFactor_CompanyB;
	private static double maximumOfferIncreasePercent_CompanyA;
	private static double maximumOfferIncreasePercent_CompanyB;
	
	//  Provider Network Tab
	//  =============================================
	private static double minimumAlphaIncreasePercent_NetworkA;
	private static double minimumAlphaIncreasePercent_NetworkB;
    
	//  Constructor.
	public SimulationUserPanel() {
    	
		//  Simulation tab
		setMaximumSimulationPeriods(100);
		// Each setter writes a static field, so these calls overwrite whatever an earlier instance
		// or a tab stored; a second construction returns every parameter to the values below.
		setParameterOverride(false);
	    setFileOutput(false);
	    setOutputFileName("None");
	    //  Person agents
	    setPersonLabels(false);
	    // The default population is 1000 person agents; setNumberOfPersonAgents accepts any int,
	    // including zero or negative values.
	    setNumberOfPersonAgents(1000);
		setGeographicLocationDistributionType(Constants.NORMAL_DISTRIBUTION);
		setGeographicLocationNormalDistributionMean(50.0);
		setGeographicLocationNormalDistributionSD(15.0);
		setNeighborhoodRadius(10.0);
		// The int literal 200 widens to the double 200.0 because setMaximumIncome takes a double.
		setMaximumIncome(200);
		setIncomeDistributionType(Constants.LOG_NORMAL_DISTRIBUTION);
		setIncomeLogNormalDistributionMean(40.0);
		setIncomeLogNormalDistributionSD(35.0);
		setInitialDiseaseDistributionType(Constants.LOG_NORMAL_DISTRIBUTION);
		setInitialDiseaseLogNormalDistributionMean(3.0);
		setInitialDiseaseLogNormalDistributionSD(4.0);
		setIncrementalDiseaseMaximum(3.0);
		setIncrementalDiseaseDistributionType(Constants.LOG_NORMAL_DISTRIBUTION);
		setIncrementalDiseaseLogNormalDistributionMean(1.0);
		setIncrementalDiseaseLogNormalDistributionSD(2.0);
		setHealthImprovementPercentage(0.2);
		setHealthDeteriorationPercentage(0.05);
		setDecisionInertiaPercentage(0.4);
		setHealthGravityThreshold(3.0);
		setAdvertisingImpactThreshold(5.0);
					
		//  Person goal tab
		double goalPriorityTableDefaults[][] = {
			{0.4, 0.2, 0.2, 0.2, 0.0},
			{0.2, 0.4, 0.1, 0.2, 0.1},
			{0.2, 0.2, 0.2, 0.1, 0.3},
			{0.1, 0.1, 0.3, 0.2, 0.3},
			{0.1, 0.1, 0.2, 0.3, 0.3},
		};
		// The setter replaces the 5x5 array created at field initialization with this local array;
		// each default row sums to 1.0, for example row two gives 0.2 + 0.4 + 0.1 + 0.2 + 0.1 =
		// 1.0, but no code here checks that sum or the array's shape.
		setPersonGoalPriorities(goalPriorityTableDefaults);
		
		//  Health insurance company tab
		setLapseThreshold_CompanyA(0.2);
		// Company A and B receive different defaults (lapse threshold 0.2 versus 0.15, discount
		// factor 1.05 versus 1.00, offer increase 0.03 versus 0.02).
		setLapseThreshold_CompanyB(0.15);
		setPremiumDiscountFactor_CompanyA(1.05);
		setPremiumDiscountFactor_CompanyB(1.00);
		setMaximumOfferIncreasePercent_CompanyA(0.03);
		setMaximumOfferIncreasePercent_CompanyB(0.02);
		
		//  Provider network tab
		setMinimumAlphaIncreasePercent_NetworkA(0.03);
		// Network B's default 0.04 is set higher than network A's 0.03, and this is the last
		// default assigned before the panel is built.
		setMinimumAlphaIncreasePercent_NetworkB(0.04);
		
		//  Connect the parameter panel to the Repast Simphony custom user panel
		RSApplication.getRSApplicationInstance().addCustomUserPanel(createPanel());
		
		// Reached only after createPanel has built all five tabs and the panel has been handed to
		// the RSApplication instance; every default is already set before any tab object is
		// constructed.
		return;
	}
	
    //  Create the parameter panel for the user's input of simulation parameters.
	public JPanel createPanel() {
		
		//  Create the overall panel
		userPanel = new JPanel();

		//  Create the tabbed pane and add it to the panel
		tabbedPane = new JTabbedPane();
		// The outer JPanel keeps its default FlowLayout, which lays out children at their
		// preferred size, so this 600 by 800 size decides how large the tabbed pane appears.
		tabbedPane.setPreferredSize(new Dimension(600,800));
		userPanel.add(tabbedPane);

		//  Create each tab and add it to the tabbed panel
		tabbedPane.addTab("Simulation", new UserPanelTab_Simulation());
		// Tabs take indexes in call order, so Simulation is index 0 and Provider Network is index
		// 4; reordering these calls changes the indexes and the order shown.
		tabbedPane.addTab("Person", new UserPanelTab_Person());
		tabbedPane.addTab("Person goals", new UserPanelTab_PersonGoals());
		tabbedPane.addTab("Health Insurance Company", new UserPanelTab_HealthInsuranceCompany());
		tabbedPane.addTab("Provider Network", new UserPanelTab_ProviderNetwork());
		
		// Returns the outer panel rather than the tabbed pane, so the caller adds a panel that
		// wraps the tabs.
		return userPanel;
	}

	public static int getMaximumSimulationPeriods() {
		return maximumSimulationPeriods;
	}

	/**
	 * Stores the value without any range check, so zero or a negative period count is kept as
	 * given.
	 */
	public static void setMaximumSimulationPeriods(int maximumSimulationPeriods) {
		SimulationUserPanel.maximumSimulationPeriods = maximumSimulationPeriods;
	}

	public static boolean isParameterOverride() {
		return parameterOverride;
	}

	public static void setParameterOverride(boolean parameterOverride) {
		SimulationUserPanel.parameterOverride = parameterOverride;
	}

	public static boolean isFileOutput() {
		return fileOutput;
	}

	public static void setFileOutput(boolean fileOutput) {
		SimulationUserPanel.fileOutput = fileOutput;
	}

	public static String getOutputFileName() {
		return outputFileName;
	}

	/**
	 * Any string, including null, is stored as is; the constructor's default is the literal
	 * "None".
	 */
	public static void setOutputFileName(String outputFileName) {
		SimulationUserPanel.outputFileName = outputFileName;
	}

	public static boolean isPersonLabels() {
		return personLabels;
	}

	public static void setPersonLabels(boolean personLabels) {
		SimulationUserPanel.personLabels = personLabels;
	}

	public static int getNumberOfPersonAgents() {
		return numberOfPersonAgents;
	}

	/**
	 * Writes the shared static count, so a change made after agents exist affects only code that
	 * reads the getter later.
	 */
	public static void setNumberOfPersonAgents(int numberOfPersonAgents) {
		SimulationUserPanel.numberOfPersonAgents = numberOfPersonAgents;
	}

	public static String getGeographicLocationDistributionType() {
		return geographicLocationDistributionType;
	}

	public static void setGeographicLocationDistributionType(String geographicLocationDistributionType) {
		SimulationUserPanel.geographicLocationDistributionType = geographicLocationDistributionType;
	}

	public static double getGeographicLocationNormalDistributionMean() {
		return geographicLocationNormalDistributionMean;
	}

	public static void setGeographicLocationNormalDistributionMean(double geographicLocationNormalDistributionMean) {
		SimulationUserPanel.geographicLocationNormalDistributionMean = geographicLocationNormalDistributionMean;
	}

	public static double getGeographicLocationNormalDistributionSD() {
		return geographicLocationNormalDistributionSD;
	}

	public static void setGeographicLocationNormalDistributionSD(double geographicLocationNormalDistributionSD) {
		SimulationUserPanel.geographicLocationNormalDistributionSD = geographicLocationNormalDistributionSD;
	}

	public static double getNeighborhoodRadius() {
		return neighborhoodRadius;
	}

	public static void setNeighborhoodRadius(double neighborhoodRadius) {
		SimulationUserPanel.neighborhoodRadius = neighborhoodRadius;
	}

	public static double getMaximumIncome() {
		return maximumIncome;
	}

	/**
	 * Takes a double even though the constructor passes an int literal; the value is kept exactly
	 * as passed.
	 */
	public static void setMaximumIncome(double maximumIncome) {
		SimulationUserPanel.maximumIncome = maximumIncome;
	}

	public static String getIncomeDistributionType() {
		return incomeDistributionType;
	}

	public static void setIncomeDistributionType(String incomeDistributionType) {
		SimulationUserPanel.incomeDistributionType = incomeDistributionType;
	}

	public static double getIncomeLogNormalDistributionMean() {
		return incomeLogNormalDistributionMean;
	}

	public static void setIncomeLogNormalDistributionMean(double incomeLogNormalDistributionMean) {
		SimulationUserPanel.incomeLogNormalDistributionMean = incomeLogNormalDistributionMean;
	}

	public static double getIncomeLogNormalDistributionSD() {
		return incomeLogNormalDistributionSD;
	}

	public static void setIncomeLogNormalDistributionSD(double incomeLogNormalDistributionSD) {
		SimulationUserPanel.incomeLogNormalDistributionSD = incomeLogNormalDistributionSD;
	}

	public static String getInitialDiseaseDistributionType() {
		return initialDiseaseDistributionType;
	}

	public static void setInitialDiseaseDistributionType(String initialDiseaseDistributionType) {
		SimulationUserPanel.initialDiseaseDistributionType = initialDiseaseDistributionType;
	}

	public static double getInitialDiseaseLogNormalDistributionMean() {
		return initialDiseaseLogNormalDistributionMean;
	}

	/**
	 * The mean and SD setters for each distribution are independent, so callers can change one
	 * without the other; nothing here keeps either value positive.
	 */
	public static void setInitialDiseaseLogNormalDistributionMean(double initialDiseaseLogNormalDistributionMean) {
		SimulationUserPanel.initialDiseaseLogNormalDistributionMean = initialDiseaseLogNormalDistributionMean;
	}

	public static double getInitialDiseaseLogNormalDistributionSD() {
		return initialDiseaseLogNormalDistributionSD;
	}

	public static void setInitialDiseaseLogNormalDistributionSD(double initialDiseaseLogNormalDistributionSD) {
		SimulationUserPanel.initialDiseaseLogNormalDistributionSD = initialDiseaseLogNormalDistributionSD;
	}

	public static double getIncrementalDiseaseMaximum() {
		return incrementalDiseaseMaximum;
	}

	public static void setIncrementalDiseaseMaximum(double incrementalDiseaseMaximum) {
		SimulationUserPanel.incrementalDiseaseMaximum = incrementalDiseaseMaximum;
	}

	public static String getIncrementalDiseaseDistributionType() {
		return incrementalDiseaseDistributionType;
	}

	public static void setIncrementalDiseaseDistributionType(String incrementalDiseaseDistributionType) {
		SimulationUserPanel.incrementalDiseaseDistributionType = incrementalDiseaseDistributionType;
	}

	public static double getIncrementalDiseaseLogNormalDistributionMean() {
		return incrementalDiseaseLogNormalDistributionMean;
	}

	public static void setIncrementalDiseaseLogNormalDistributionMean(double incrementalDiseaseLogNormalDistributionMean) {
		SimulationUserPanel.incrementalDiseaseLogNormalDistributionMean = incrementalDiseaseLogNormalDistributionMean;
	}

	public static double getIncrementalDiseaseLogNormalDistributionSD() {
		return incrementalDiseaseLogNormalDistributionSD;
	}

	public static void setIncrementalDiseaseLogNormalDistributionSD(double incrementalDiseaseLogNormalDistributionSD) {
		SimulationUserPanel.incrementalDiseaseLogNormalDistributionSD = incrementalDiseaseLogNormalDistributionSD;
	}

	public static double getHealthImprovementPercentage() {
		return healthImprovementPercentage;
	}

	public static void setHealthImprovementPercentage(double healthImprovementPercentage) {
		SimulationUserPanel.healthImprovementPercentage = healthImprovementPercentage;
	}

	public static double getHealthDeteriorationPercentage() {
		return healthDeteriorationPercentage;
	}

	public static void setHealthDeteriorationPercentage(double healthDeteriorationPercentage) {
		SimulationUserPanel.healthDeteriorationPercentage = healthDeteriorationPercentage;
	}

	public static double getDecisionInertiaPercentage() {
		return decisionInertiaPercentage;
	}

	public static void setDecisionInertiaPercentage(double decisionInertiaPercentage) {
		SimulationUserPanel.decisionInertiaPercentage = decisionInertiaPercentage;
	}

	public static double getHealthGravityThreshold() {
		return healthGravityThreshold;
	}

	public static void setHealthGravityThreshold(double healthGravityThreshold) {
		SimulationUserPanel.healthGravityThreshold = healthGravityThreshold;
	}

	public static double getAdvertisingImpactThreshold() {
		return advertisingImpactThreshold;
	}

	public static void setAdvertisingImpactThreshold(double advertisingImpactThreshold) {
		SimulationUserPanel.advertisingImpactThreshold = advertisingImpactThreshold;
	}

	/**
	 * Returns the stored array itself, so writing into its cells changes the shared table that
	 * every later caller of this getter sees.
	 */
	public static double[][] getPersonGoalPriorities() {
		return personGoalPriorities;
	}

	/**
	 * Stores the given reference without copying or size checks, so the caller's array becomes the
	 * shared table and later edits to it show up here.
	 */
	public static void setPersonGoalPriorities(double[][] personGoalPriorities) {
		SimulationUserPanel.personGoalPriorities = personGoalPriorities;
	}

	public static double getLapseThreshold_CompanyA() {
		return lapseThreshold_CompanyA;
	}

	public static void setLapseThreshold_CompanyA(double lapseThreshold_CompanyA) {
		SimulationUserPanel.lapseThreshold_CompanyA = lapseThreshold_CompanyA;
	}

	public static double getLapseThreshold_CompanyB() {
		return lapseThreshold_CompanyB;
	}

	public static void setLapseThreshold_CompanyB(double lapseThreshold_CompanyB) {
		SimulationUserPanel.lapseThreshold_CompanyB = lapseThreshold_CompanyB;
	}

	public static double getPremiumDiscountFactor_CompanyA() {
		return premiumDiscountFactor_CompanyA;
	}

	public static void setPremiumDiscountFactor_CompanyA(double premiumDiscountFactor_CompanyA) {
		SimulationUserPanel.premiumDiscountFactor_CompanyA = premiumDiscountFactor_CompanyA;
	}

	public static double getPremiumDiscountFactor_CompanyB() {
		return premiumDiscountFactor_CompanyB;
	}

	public static void setPremiumDiscountFactor_CompanyB(double premiumDiscountFactor_CompanyB) {
		SimulationUserPanel.premiumDiscountFactor_CompanyB = premiumDiscountFactor_CompanyB;
	}

	public static double getMaximumOfferIncreasePercent_CompanyA() {
		return maximumOfferIncreasePercent_CompanyA;
	}

	public static void setMaximumOfferIncreasePercent_CompanyA(double maximumOfferIncreasePercent_CompanyA) {
		SimulationUserPanel.maximumOfferIncreasePercent_CompanyA = maximumOfferIncreasePercent_CompanyA;
	}

	public static double getMaximumOfferIncreasePercent_CompanyB() {
		return maximumOfferIncreasePercent_CompanyB;
	}

	/**
	 * Like every other setter in this class, this one only assigns the static field; no event or
	 * listener is triggered when a value changes.
	 */
	public static void setMaximumOfferIncreasePercent_CompanyB(double maximumOfferIncreasePercent_CompanyB) {
		SimulationUserPanel.maximumOfferIncreasePercent_CompanyB = maximumOfferIncreasePercent_CompanyB;
	}

	public static double getMinimumAlphaIncreasePercent_NetworkA() {
		return minimumAlphaIncreasePercent_NetworkA;
	}

	public static void setMinimumAlphaIncreasePercent_NetworkA(double minimumAlphaIncreasePercent_NetworkA) {
		SimulationUserPanel.minimumAlphaIncreasePercent_NetworkA = minimumAlphaIncreasePercent_NetworkA;
	}

	public static double getMinimumAlphaIncreasePercent_NetworkB() {
		return minimumAlphaIncreasePercent_NetworkB;
	}

	/**
	 * Last of the static accessor pairs; each one reads or writes a single static field directly.
	 */
	public static void setMinimumAlphaIncreasePercent_NetworkB(double minimumAlphaIncreasePercent_NetworkB) {
		SimulationUserPanel.minimumAlphaIncreasePercent_NetworkB = minimumAlphaIncreasePercent_NetworkB;
	}
		
}
