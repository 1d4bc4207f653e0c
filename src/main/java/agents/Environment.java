/*
 * Builds one simulation run. It reads the run's parameters into static fields, and replaces them
 * with fixed baseline values when the user panel asks for an override. It then creates the
 * persons, insurance plans, insurance companies, provider networks, the exchange and three
 * agencies; each one is added to the Repast context, placed in the continuous space (and, for
 * companies and normally distributed persons, in the geography) and kept in a static list. The
 * Schedule is built only once every agent exists. Parameters, agent lists and spaces all live in
 * static fields, so the static getters return whatever the latest Environment set.
 */
package agents;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;

import implementation.Schedule;
import implementation.SimulationUserPanel;

import java.util.ArrayList;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameters;
import repast.simphony.random.RandomHelper;
import repast.simphony.space.continuous.ContinuousSpace;
import repast.simphony.space.gis.Geography;

import resources.AgentID;
import resources.Constants;
import resources.InsurancePlan;

public class Environment {

    /**
     * Order matters here: the spaces are stored first because the static creation methods and the
     * placement code move agents through the static communitySpace and geography.
     */
    public Environment(ContinuousSpace<Object> pCommunitySpace, Geography<Object> pGeography, Context<Object> pContext) {

        // Because runNumber is static, it counts constructions within one JVM session: the first
        // run prints 1 and a second run in the same session prints 2.
        runNumber++;
        System.out.println("Run number: " + runNumber);
        System.out.println("======================================");

        simulationContext = pContext;
        communitySpace = pCommunitySpace;
        geography = pGeography;

        // Parameters are read first. When the panel requests an override, p1_OverrideParameters
        // writes fixed values into the run's Parameters and reads them again, so the fields end up
        // holding the override values.
        i1_getInputParameters();
        if (SimulationUserPanel.isParameterOverride()) {
            p1_OverrideParameters();
        }  // of if


        // The agent lists are static and outlive a run, so each is cleared before refilling;
        // otherwise agents from an earlier run in the same session would remain listed.
        if (personList != null) {
            personList.clear();
        }
        // Each index from 0 to n-1 becomes the person's agent number; a count of zero creates no
        // persons.
        for (int i = 0; i < SimulationUserPanel.getNumberOfPersonAgents(); i++) {
            p2_CreatePerson(simulationContext, i);
        }  // of for i


        if (insurancePlanList != null) {
            insurancePlanList.clear();
        }
        // The plan index becomes the plan's agent number, which p3_CreateInsurancePlan maps to a
        // name and a plan tag.
        for (int k = 0; k < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; k++) {
            p3_CreateInsurancePlan(simulationContext, k);
        }  // of for k


        if (healthInsuranceCompanyList != null) {
            healthInsuranceCompanyList.clear();
        }
        for (int j = 0; j < Constants.NUMBER_OF_HEALTH_INSURANCE_COMPANIES; j++) {
            AgentID healthInsuranceCompanyID = new AgentID(Constants.AgentType.HealthInsuranceCompany, j);
            HealthInsuranceCompany healthInsuranceCompany = new HealthInsuranceCompany(pContext, healthInsuranceCompanyID);
            pContext.add(healthInsuranceCompany);

            // Only the index equal to the company A constant gets the A name; every other index is
            // named B.
            if (j == Constants.HEALTH_INSURANCE_COMPANY_A) {
                healthInsuranceCompany.setAgentName("Health Insurance Company A");
            } else {
                healthInsuranceCompany.setAgentName("Health Insurance Company B");
            }  // of if-else

            double xLocation = 0.0;
            // Companies sit on the left edge, stacked downward: index 0 at y = 21 and index 1 at y
            // = 21 - 13 = 8.
            double yLocation = 21.0 - 13.0 * j;

            healthInsuranceCompany.setAgentXLocation(xLocation);
            healthInsuranceCompany.setAgentYLocation(yLocation);
            // The stored location and the space position come from the same pair, so Agent's
            // location getters agree with where the space holds the company.
            communitySpace.moveTo(healthInsuranceCompany, new double[] {xLocation, yLocation});

            // And set up locations in "geographicSpace" too
            GeometryFactory geometryFactory = new GeometryFactory();
            // The geographic point shifts with the index: index 0 is at (-84.1, 41.4) and index 1
            // is at (-81.1, 41.9).
            Coordinate coordinate = new Coordinate(-84.1 + j * 3.0, 41.4 + j * .5);
            Point geometry = geometryFactory.createPoint(coordinate);
            geography.move(healthInsuranceCompany, geometry);

            healthInsuranceCompanyList.add(healthInsuranceCompany);
        }  // of for j


        if (providerNetworkList != null) {
            providerNetworkList.clear();
        }
        // One provider network is created per company index, using the same count as the company
        // loop.
        for (int m = 0; m < Constants.NUMBER_OF_HEALTH_INSURANCE_COMPANIES; m++) {
            AgentID providerNetworkID = new AgentID(Constants.AgentType.ProviderNetwork, m);

            ProviderNetwork providerNetwork = new ProviderNetwork(pContext, providerNetworkID);

            pContext.add(providerNetwork);

            if (m == Constants.PROVIDER_NETWORK_A) {
                providerNetwork.setAgentName("Network A");
            } else {
                providerNetwork.setAgentName("Network B");
            }  // of if-else

            double xLocation = 0.0;
            // Each network gets the same continuous coordinates as the company of the same index,
            // (0, 21) and (0, 8), and no geographic location.
            double yLocation = 21.0 - 13.0 * m;

            providerNetwork.setAgentXLocation(xLocation);
            providerNetwork.setAgentYLocation(yLocation);
            communitySpace.moveTo(providerNetwork, new double[] {xLocation, yLocation});

            providerNetworkList.add(providerNetwork);
        }  // of for m


        if (exchangeList != null) {
            exchangeList.clear();
        }
        // The exchange is a single agent with agent number 0, so its list ends up holding exactly
        // one entry.
        AgentID exchangeID = new AgentID(Constants.AgentType.Exchange, 0);

        // Of all the agents created here, only the exchange receives the community space in its
        // constructor.
        Exchange exchange = new Exchange(pCommunitySpace, pContext, exchangeID);

        pContext.add(exchange);
        exchange.setAgentName("Exchange");

        double xLocation = 0.0;
        // The exchange and the three agencies share the x = 0 column at y = 50, 97, 87 and 77,
        // above both companies.
        double yLocation = 50;

        exchange.setAgentXLocation(xLocation);
        exchange.setAgentYLocation(yLocation);
        communitySpace.moveTo(exchange, new double[] {xLocation, yLocation});

        exchangeList.add(exchange);


        if (riskAdjustmentAgencyList != null) {
            riskAdjustmentAgencyList.clear();
        }
        AgentID riskAdjustmentAgencyID = new AgentID(Constants.AgentType.RiskAdjustmentAgency, 0);

        RiskAdjustmentAgency riskAdjustmentAgency = new RiskAdjustmentAgency(pContext, riskAdjustmentAgencyID);

        pContext.add(riskAdjustmentAgency);
        riskAdjustmentAgency.setAgentName("Risk Adjustment Agency");

        // The x/y variables declared for the exchange are reused for each agency.
        xLocation = 0.0;
        yLocation = 97.0;

        riskAdjustmentAgency.setAgentXLocation(xLocation);
        riskAdjustmentAgency.setAgentYLocation(yLocation);
        communitySpace.moveTo(riskAdjustmentAgency, new double[] {xLocation, yLocation});

        riskAdjustmentAgencyList.add(riskAdjustmentAgency);


        if (premiumRateLimitAgencyList != null) {
            premiumRateLimitAgencyList.clear();
        }
        AgentID premiumRateLimitAgencyID = new AgentID(Constants.AgentType.PremiumRateLimitAgency, 0);

        PremiumRateLimitAgency premiumRateLimitAgency = new PremiumRateLimitAgency(pContext, premiumRateLimitAgencyID);

        pContext.add(premiumRateLimitAgency);
        premiumRateLimitAgency.setAgentName("Premium Rate Limit Agency");

        xLocation = 0.0;
        yLocation = 87.0;

        premiumRateLimitAgency.setAgentXLocation(xLocation);
        premiumRateLimitAgency.setAgentYLocation(yLocation);
        communitySpace.moveTo(premiumRateLimitAgency, new double[] {xLocation, yLocation});

        premiumRateLimitAgencyList.add(premiumRateLimitAgency);


        if (penaltyTaxAgencyList != null) {
            penaltyTaxAgencyList.clear();
        }
        AgentID penaltyTaxAgencyID = new AgentID(Constants.AgentType.PenaltyTaxAgency, 0);

        PenaltyTaxAgency penaltyTaxAgency = new PenaltyTaxAgency(pContext, penaltyTaxAgencyID);

        pContext.add(penaltyTaxAgency);
        penaltyTaxAgency.setAgentName("Penalty Tax Agency");

        xLocation = 0.0;
        yLocation = 77.0;

        penaltyTaxAgency.setAgentXLocation(xLocation);
        penaltyTaxAgency.setAgentYLocation(yLocation);
        communitySpace.moveTo(penaltyTaxAgency, new double[] {xLocation, yLocation});

        penaltyTaxAgencyList.add(penaltyTaxAgency);


        //  The schedule is initialized here once all agents exist
        new Schedule(simulationContext);

    }  // of Environment()

    public void init_InitializeVariables_BOP() {

    }  // of init_InitializeVariables_BOP()

    /**
     * Each value is copied out of the Repast Parameters into a static field by casting the
     * returned Object to Double, Integer or String. The cast type has to match the type the
     * parameter holds, or the cast fails. This runs at construction and again from
     * p1_OverrideParameters.
     */
    public void i1_getInputParameters() {

        Parameters parameters = RunEnvironment.getInstance().getParameters();

        initialTreatmentCostAlpha_CompanyA = (Double) parameters.getValue("initialTreatmentCostAlpha_CompanyA");
        initialTreatmentCostAlpha_CompanyB = (Double) parameters.getValue("initialTreatmentCostAlpha_CompanyB");

        initialPremium_PlanA1 = (Double) parameters.getValue("initialPremium_PlanA1");
        initialPremium_PlanA2 = (Double) parameters.getValue("initialPremium_PlanA2");
        copaymentPercentage_PlanA2 = (Double) parameters.getValue("copaymentPercentage_PlanA2");
        initialPremium_PlanB1 = (Double) parameters.getValue("initialPremium_PlanB1");
        initialPremium_PlanB2 = (Double) parameters.getValue("initialPremium_PlanB2");
        copaymentPercentage_PlanB2 = (Double) parameters.getValue("copaymentPercentage_PlanB2");

        // Goal and presentation-order strings must match exactly. A string that matches none of
        // the choices leaves the field unchanged, which is null if it was never set.
        if (((String) parameters.getValue("primaryGoal_CompanyA")).equals("Maximize profit")) {
            primaryGoal_CompanyA = Constants.GoalDescription.MaximizeProfit;
        }
        if (((String) parameters.getValue("primaryGoal_CompanyA")).equals("Maximize market share")) {
            primaryGoal_CompanyA = Constants.GoalDescription.MaximizeMarketShare;
        }
        if (((String) parameters.getValue("primaryGoal_CompanyB")).equals("Maximize profit")) {
            primaryGoal_CompanyB = Constants.GoalDescription.MaximizeProfit;
        }
        if (((String) parameters.getValue("primaryGoal_CompanyB")).equals("Maximize market share")) {
            primaryGoal_CompanyB = Constants.GoalDescription.MaximizeMarketShare;
        }

        if (((String) parameters.getValue("exchange_PlanPresentationOrder")).equals("Random")) {
            exchange_PlanPresentationOrder = Constants.PlanPresentationOrder.Random;
        }
        if (((String) parameters.getValue("exchange_PlanPresentationOrder")).equals("Low to high premium")) {
            exchange_PlanPresentationOrder = Constants.PlanPresentationOrder.LowToHighPremium;
        }
        if (((String) parameters.getValue("exchange_PlanPresentationOrder")).equals("High to low premium")) {
            exchange_PlanPresentationOrder = Constants.PlanPresentationOrder.HighToLowPremium;
        }

        exchange_InitialAdvertisingIntensity = (Integer) parameters.getValue("exchange_InitialAdvertisingIntensity");
        exchange_AdvertisingExpensePercentage = (Double) parameters.getValue("exchange_AdvertisingExpensePercentage");
        exchange_UninsuredDecreaseTarget = (Double) parameters.getValue("exchange_UninsuredDecreaseTarget");

        penaltyTaxAgency_InitialPenaltyTaxRate = (Double) parameters.getValue("penaltyTaxAgency_InitialPenaltyTaxRate");
        penaltyTaxAgency_MaximumPenaltyTaxRate = (Double) parameters.getValue("penaltyTaxAgency_MaximumPenaltyTaxRate");
        penaltyTaxAgency_UninsuredDecreaseTarget = (Double) parameters.getValue("penaltyTaxAgency_UninsuredDecreaseTarget");

        premiumRateLimitAgency_ProfitPercentageMaximum = (Double) parameters.getValue("premiumRateLimitAgency_ProfitPercentageMaximum");

        // The seed is read as an Integer and widened into the double field.
        randomSeed = (Integer) parameters.getValue("randomSeed");


    }  // of i1_getInputParameters()

    /**
     * The literals are boxed as Double, String or Integer to match the casts in
     * i1_getInputParameters. Writing the Integer parameters as 5.0, for example, would make those
     * casts fail.
     */
    public void p1_OverrideParameters() {

        // Replaces the run's parameters with the model's baseline values, the same as the shipped
        // model.rs/parameters.xml. They go into the run's Parameters, where the re-read at the
        // start of every period finds them, and are then read into the static fields.
        Parameters parameters = RunEnvironment.getInstance().getParameters();

        parameters.setValue("initialTreatmentCostAlpha_CompanyA", 0.4);
        parameters.setValue("initialTreatmentCostAlpha_CompanyB", 0.4);

        parameters.setValue("initialPremium_PlanA1", 6.0);
        parameters.setValue("initialPremium_PlanA2", 4.0);
        parameters.setValue("copaymentPercentage_PlanA2", 0.2);
        parameters.setValue("initialPremium_PlanB1", 5.5);
        parameters.setValue("initialPremium_PlanB2", 4.5);
        parameters.setValue("copaymentPercentage_PlanB2", 0.25);

        parameters.setValue("primaryGoal_CompanyA", "Maximize profit");
        parameters.setValue("primaryGoal_CompanyB", "Maximize market share");

        parameters.setValue("exchange_PlanPresentationOrder", "Random");
        parameters.setValue("exchange_InitialAdvertisingIntensity", 5);
        parameters.setValue("exchange_AdvertisingExpensePercentage", 0.01);
        parameters.setValue("exchange_UninsuredDecreaseTarget", 0.8);

        parameters.setValue("penaltyTaxAgency_InitialPenaltyTaxRate", 0.02);
        parameters.setValue("penaltyTaxAgency_MaximumPenaltyTaxRate", 0.1);
        parameters.setValue("penaltyTaxAgency_UninsuredDecreaseTarget", 0.8);

        parameters.setValue("premiumRateLimitAgency_ProfitPercentageMaximum", 0.05);

        parameters.setValue("randomSeed", 5);

        // Without this re-read, the static fields would keep the values from the first read.
        i1_getInputParameters();

    }  // of p1_OverrideParameters()

    // Create the person agents and place them on the continuous space
    // (and, for the normal distribution, on the geographic space)

    public static void p2_CreatePerson(Context<Object> pContext, int pIndex) {

        // This method uses the static communitySpace and geography assigned in the constructor, so
        // an Environment must have been built before it is called; pIndex becomes the person's
        // agent number.
        AgentID personID = new AgentID(Constants.AgentType.Person, pIndex);

        Person person = new Person(pContext, personID);

        pContext.add(person);  // Adds to the context, but not yet to the community space

        // Only the normal distribution type also gives the person a geographic location; any other
        // type falls through to uniform placement.
        if (SimulationUserPanel.getGeographicLocationDistributionType().equals(Constants.NORMAL_DISTRIBUTION)) {

            // The mean serves both as the distribution's centre and as the origin for the
            // geographic offset below.
            double distributionMean = SimulationUserPanel.getGeographicLocationNormalDistributionMean();

            // Create the location for this person in the continuous space

            RandomHelper.createNormal(distributionMean, SimulationUserPanel.getGeographicLocationNormalDistributionSD());

            //  max() and min() make sure we get coordinates within the range 0.0 <= coordinate < 100
            xCoordinate = Math.max(Math.min(RandomHelper.getNormal().nextDouble(), 99.99999), 0.0);
            // Each coordinate is a separate draw, then clamped: a draw of 104.2 becomes 99.99999
            // and a draw of -3.1 becomes 0.0, so draws outside the range collect on the edges.
            yCoordinate = Math.max(Math.min(RandomHelper.getNormal().nextDouble(), 99.99999), 0.0);

            // xCoordinate and yCoordinate are static fields shared by all calls, so after the loop
            // they hold the last person's position.
            person.setAgentXLocation(xCoordinate);
            person.setAgentYLocation(yCoordinate);
            communitySpace.moveTo(person, new double[]{xCoordinate, yCoordinate});

            // And set up locations in "geography" too

            GeometryFactory geometryFactory = new GeometryFactory();
            //  Create and relocate the person agent in the geographic space,
            //  using longitude and latitude offsets from a fixed base point
            Coordinate coordinate = new Coordinate(-82.9989 + (xCoordinate - distributionMean) / 35,
                    40.161100000000005 + (yCoordinate - distributionMean) / 35);
            // Every 35 space units is one degree. With mean 50 and a person at (85, 50), the point
            // is longitude -82.9989 + 35/35 = -81.9989 and latitude 40.1611.
            Point geometry = geometryFactory.createPoint(coordinate);

            geography.move(person, geometry);

        } else {
            //  Otherwise the location is uniformly random

            // Create the location for this person in the continuous space

            xCoordinate = RandomHelper.nextDoubleFromTo(0.0, Constants.COMMUNITY_SPACE_SIZE);
            // Uniform placement draws each coordinate between 0.0 and COMMUNITY_SPACE_SIZE and
            // sets no geographic location.
            yCoordinate = RandomHelper.nextDoubleFromTo(0.0, Constants.COMMUNITY_SPACE_SIZE);

            person.setAgentXLocation(xCoordinate);
            person.setAgentYLocation(yCoordinate);
            communitySpace.moveTo(person, new double[] {xCoordinate, yCoordinate});

        }  // of if-else

        // Persons are appended in creation order, so after the constructor's clear, a person's
        // list position equals its agent number.
        personList.add(person);

    }  // of p2_CreatePerson()

    public static void p3_CreateInsurancePlan(Context<Object> pContext, int pIndex) {

        //  Here the AgentID has agent type of InsurancePlan and the agent number is pIndex
        AgentID insurancePlanID = new AgentID(Constants.AgentType.InsurancePlan, pIndex);

        InsurancePlan insurancePlan = new InsurancePlan(pContext, insurancePlanID);

        // The switch keys on the agent number just set from pIndex.
        switch (insurancePlan.getAgentID().getAgentNumber()) {
        case Constants.PLAN_A1:
            insurancePlan.setAgentName("Plan A1");
            insurancePlan.setPlanTag(Constants.PlanTag.PlanA1);
            break;

        case Constants.PLAN_A2:
            insurancePlan.setAgentName("Plan A2");
            insurancePlan.setPlanTag(Constants.PlanTag.PlanA2);
            break;

        case Constants.PLAN_B1:
            insurancePlan.setAgentName("Plan B1");
            insurancePlan.setPlanTag(Constants.PlanTag.PlanB1);
            break;

        case Constants.PLAN_B2:
            insurancePlan.setAgentName("Plan B2");
            insurancePlan.setPlanTag(Constants.PlanTag.PlanB2);
            break;

        // An index outside the four plan constants leaves the plan without a name or tag, but the
        // plan is still added to the context and the list below.
        default:
            System.out.println("Error:  Unexpected switch default in Environment p3_CreateInsurancePlan()");
            break;
        }  // of switch

        pContext.add(insurancePlan);

        insurancePlanList.add(insurancePlan);

    }  // of p3_CreateInsurancePlan()

    public static int getRunNumber() {
        return runNumber;
    }

    public static double getInitialTreatmentCostAlpha_CompanyA() {
        return initialTreatmentCostAlpha_CompanyA;
    }

    public static double getInitialTreatmentCostAlpha_CompanyB() {
        return initialTreatmentCostAlpha_CompanyB;
    }

    public static double getInitialPremium_PlanA1() {
        return initialPremium_PlanA1;
    }

    public static double getInitialPremium_PlanA2() {
        return initialPremium_PlanA2;
    }

    public static double getCopaymentPercentage_PlanA2() {
        return copaymentPercentage_PlanA2;
    }

    public static double getInitialPremium_PlanB1() {
        return initialPremium_PlanB1;
    }

    public static double getInitialPremium_PlanB2() {
        return initialPremium_PlanB2;
    }

    public static double getCopaymentPercentage_PlanB2() {
        return copaymentPercentage_PlanB2;
    }

    public static Constants.GoalDescription getPrimaryGoal_CompanyA() {
        return primaryGoal_CompanyA;
    }

    public static Constants.GoalDescription getPrimaryGoal_CompanyB() {
        return primaryGoal_CompanyB;
    }

    public static Constants.PlanPresentationOrder getExchange_PlanPresentationOrder() {
        return exchange_PlanPresentationOrder;
    }

    public static int getExchange_InitialAdvertisingIntensity() {
        return exchange_InitialAdvertisingIntensity;
    }

    public static double getExchange_AdvertisingExpensePercentage() {
        return exchange_AdvertisingExpensePercentage;
    }

    public static double getExchange_UninsuredDecreaseTarget() {
        return exchange_UninsuredDecreaseTarget;
    }

    public static double getPenaltyTaxAgency_InitialPenaltyTaxRate() { return penaltyTaxAgency_InitialPenaltyTaxRate; }

    public static double getPenaltyTaxAgency_MaximumPenaltyTaxRate() { return penaltyTaxAgency_MaximumPenaltyTaxRate; }

    public static double getPenaltyTaxAgency_UninsuredDecreaseTarget() { return penaltyTaxAgency_UninsuredDecreaseTarget; }

    public static double getPremiumRateLimitAgency_ProfitPercentageMaximum() { return premiumRateLimitAgency_ProfitPercentageMaximum; }

    /**
     * Returns the static list itself, so callers see, and can change, the current run's plans.
     */
    public static ArrayList<InsurancePlan> getInsurancePlanList() {
        return insurancePlanList;
    }

    /**
     * Replaces the list seen by every caller of getInsurancePlanList, and the one the next
     * construction clears and fills.
     */
    public static void setInsurancePlanList(ArrayList<InsurancePlan> insurancePlanList) {
        Environment.insurancePlanList = insurancePlanList;
    }

    public static ArrayList<Person> getPersonList() {
        return personList;
    }

    /**
     * Returns the seed read as an Integer, widened to double.
     */
    public static double getRandomSeed() {
        return randomSeed;
    }

    public static ArrayList<HealthInsuranceCompany> getHealthInsuranceCompanyList() { return healthInsuranceCompanyList; }

    public static ArrayList<ProviderNetwork> getProviderNetworkList() { return providerNetworkList; }

    public static ArrayList<PenaltyTaxAgency> getPenaltyTaxAgencyList() { return penaltyTaxAgencyList; }

    public static ArrayList<Exchange> getExchangeList() { return exchangeList; }

    public static ArrayList<PremiumRateLimitAgency> getPremiumRateLimitAgencyList() { return premiumRateLimitAgencyList; }

    public static ArrayList<RiskAdjustmentAgency> getRiskAdjustmentAgencyList() { return riskAdjustmentAgencyList; }



    private static double initialTreatmentCostAlpha_CompanyA;
    private static double initialTreatmentCostAlpha_CompanyB;

    private static double initialPremium_PlanA1;
    private static double initialPremium_PlanA2;
    private static double copaymentPercentage_PlanA2;
    private static double initialPremium_PlanB1;
    private static double initialPremium_PlanB2;
    private static double copaymentPercentage_PlanB2;

    private static Constants.GoalDescription primaryGoal_CompanyA;
    private static Constants.GoalDescription primaryGoal_CompanyB;

    private static Constants.PlanPresentationOrder exchange_PlanPresentationOrder;
    private static int exchange_InitialAdvertisingIntensity;
    private static double exchange_AdvertisingExpensePercentage;
    private static double exchange_UninsuredDecreaseTarget;

    private static double penaltyTaxAgency_InitialPenaltyTaxRate;
    private static double penaltyTaxAgency_MaximumPenaltyTaxRate;
    private static double penaltyTaxAgency_UninsuredDecreaseTarget;

    private static double premiumRateLimitAgency_ProfitPercentageMaximum;

    private static double randomSeed;

    /**
     * Starts at 0 and is incremented at the top of each construction.
     */
    private static int runNumber = 0;

    /**
     * Filled by p2_CreatePerson, cleared at the start of each construction and returned directly
     * by getPersonList.
     */
    private static ArrayList<Person> personList = new ArrayList<Person>();

    private static ArrayList<InsurancePlan> insurancePlanList = new ArrayList<InsurancePlan>();
    /**
     * These lists are filled once per construction, in the order companies, networks, exchange,
     * risk adjustment, premium rate limit, penalty tax.
     */
    private static ArrayList<HealthInsuranceCompany> healthInsuranceCompanyList = new ArrayList<HealthInsuranceCompany>();
    private static ArrayList<ProviderNetwork> providerNetworkList = new ArrayList<ProviderNetwork>();
    private static ArrayList<PenaltyTaxAgency> penaltyTaxAgencyList = new ArrayList<PenaltyTaxAgency>();
    private static ArrayList<Exchange> exchangeList = new ArrayList<Exchange>();
    private static ArrayList<PremiumRateLimitAgency> premiumRateLimitAgencyList = new ArrayList<PremiumRateLimitAgency>();
    private static ArrayList<RiskAdjustmentAgency> riskAdjustmentAgencyList = new ArrayList<RiskAdjustmentAgency>();

    /**
     * Static so that the static p2_CreatePerson can place agents; the constructor assigns it
     * before any agent is created.
     */
    private static ContinuousSpace<Object> communitySpace;

    /**
     * Assigned in the constructor; only companies and normally distributed persons are moved into
     * it.
     */
    private static Geography<Object> geography;

    /**
     * The one per-instance field; it is handed to each person and plan creation and to the
     * Schedule.
     */
    private Context<Object> simulationContext;

    /**
     * Package-level scratch holding the most recent person's coordinates, overwritten by every
     * p2_CreatePerson call.
     */
    static double xCoordinate, yCoordinate;

}
