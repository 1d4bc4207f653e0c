/*
 * Drives each simulation tick by registering, at tick start, one-time calls for every agent at
 * fixed fractional offsets, so the offsets alone fix the order of all behaviors. Within a tick the
 * order is: period count (0.0001), environment inputs (0.0002), every agent's beginning-of-period
 * reset (0.001), premiums, plan offers, advertising, penalty rate, purchases, penalty payment and
 * premium transfer (0.01 to 0.07), then treatment, copayment and claims (0.51 to 0.53), then
 * disease update, company experience, negotiation, reallocation and premium limit (0.81 to 0.90),
 * and output (0.999). The period counter ends the run once it passes the configured maximum. When
 * file output is enabled, a static writer opened in the constructor gets one CSV row per tick and
 * is closed by cleanupAtEnd.
 */
package implementation;

import agents.Environment;
import agents.Exchange;
import agents.HealthInsuranceCompany;
import agents.PenaltyTaxAgency;
import agents.Person;
import agents.PremiumRateLimitAgency;
import agents.ProviderNetwork;
import agents.RiskAdjustmentAgency;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.engine.schedule.ISchedule;
import repast.simphony.engine.schedule.ScheduleParameters;

import resources.Constants;

/*
 * Master class to schedule all agent behaviors. Each tick: the period is incremented at 0.0001,
 * agent variables are initialized at 0.001, agents' periodic behaviors run at their own offsets
 * within the tick, and file output (if enabled) is written at 0.999.
 * Order: i = input parameters | p = periodic | r = result 
 */

public class Schedule {
	
	//variables
	private static int period; 
	/**
	 * Static, so it outlives a Schedule instance; it is non-null only between the constructor
	 * opening it and cleanupAtEnd nulling it.
	 */
	public static FileWriter outputFile = null;
	public static BufferedWriter outputBuffer = null;
	
	//agent variables
	private Context<Object> simulationContext;
	
	//constructor
	public Schedule(Context<Object> pContext) {
		this.simulationContext = pContext;
		ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
		// Starts at tick 0 and repeats every 1.0, so each tick begins by running all eight
		// scheduler methods below.
		ScheduleParameters scheduleTime000 = ScheduleParameters.createRepeating(0.0, 1.0);
		ScheduleParameters scheduleTime0001 = ScheduleParameters.createRepeating(0.0001, 1.0);
		ScheduleParameters scheduleTime999 = ScheduleParameters.createRepeating(0.999, 1.0);
		// Runs once when the run ends; the negative-infinity priority places it after end-of-run
		// actions with higher priority.
		ScheduleParameters scheduleTimeStop = ScheduleParameters.createAtEnd(Double.NEGATIVE_INFINITY);
		
		// Each of these methods books that tick's agent actions as one-time events relative to the
		// current tick count, so agents added to the context later are picked up from the next
		// tick on.
		schedule.schedule(scheduleTime000, this, "schedule_EnvironmentBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_PersonBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_HealthInsuranceCompanyBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_ProviderNetworkBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_ExchangeBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_RiskAdjustmentAgencyBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_PremiumRateLimitAgencyBehaviors");
		schedule.schedule(scheduleTime000, this, "schedule_PenaltyTaxAgencyBehaviors");
		
		//initialize counting period
		period = 0;
		schedule.schedule(scheduleTime0001, this, "init_IncrementPeriod");
		
		//close output at the end of the run
		schedule.schedule(scheduleTimeStop, this, "cleanupAtEnd");
		
		//File output
		if(SimulationUserPanel.isFileOutput() == true) {
			// The output folder is made if it is missing, as on a clean checkout.
			File outputFolder = new File("output");
			// The mkdirs result is ignored: it is false both when the folder already exists and
			// when it cannot be made, and in the latter case FileWriter fails below.
			outputFolder.mkdirs();
			String fileName = new File(outputFolder, SimulationUserPanel.getOutputFileName()).getPath();
			// With append on, each run that opens the file adds its own header line followed by
			// its rows at the end of the existing content.
			boolean append = true; //append output at the end of an existing file

			// The file is opened only if no writer is still open, so a writer left open from an
			// earlier construction keeps being used without a second header.
			if(outputFile == null || outputBuffer == null) {
				try {
					outputFile = new FileWriter(fileName, append);
					outputBuffer = new BufferedWriter(outputFile);
					outputBuffer.write("Run,Period,Persons_PlanA1,Persons_PlanA2,Persons_PlanB1,Persons_PlanB2,Persons_Uninsured,"
							+ "Premium_PlanA1,Premium_PlanA2,Premium_PlanB1,Premium_PlanB2,"
							+ "TreatmentCostAlpha_CompanyA,TreatmentCostAlpha_CompanyB,ProfitPercentage_CompanyA,ProfitPercentage_CompanyB,"
							+ "PenaltyTaxRate,AdvertisingIntensity");
					outputBuffer.newLine();
				}
				catch(IOException e) {
					System.out.println("Encountered an IO exception problem.");
					System.out.println("writeOutput()");
					System.out.println("Run: " + Environment.getRunNumber());
					System.out.println("Period: " + period);
					e.printStackTrace();
				}
			}
			//writeOutput is scheduled last in the tick so that it sees all outputs
			schedule.schedule(scheduleTime999, this, "writeOutput");
		}
	}
	
	//write output to file
	public void writeOutput() {
		// Covers file output being off, a failed open, and rows requested after cleanupAtEnd has
		// closed the file.
		if (outputBuffer == null) {
			return;
		}
		// One line per period with the period's headline results, in the header's column order.
		// The person counts scan the whole person list, so any person can answer them.
		int[] personCounts = new int[5];
		// With no persons, the five counts stay 0, so the row still has the header's 17 columns:
		// run, period, 5 counts, 4 premiums, 2 alphas, 2 profits, tax rate and advertising
		// intensity.
		if (!Environment.getPersonList().isEmpty()) {
			Person person = Environment.getPersonList().get(0);
			personCounts = new int[] {person.analysisGetPersonCount_PlanA1(), person.analysisGetPersonCount_PlanA2(),
					person.analysisGetPersonCount_PlanB1(), person.analysisGetPersonCount_PlanB2(),
					person.analysisGetPersonCount_NonCovered()};
		}
		// Both companies are looked up by the constant indices, so the list must hold entries at
		// those positions.
		HealthInsuranceCompany companyA = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A);
		HealthInsuranceCompany companyB = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B);
		StringBuilder line = new StringBuilder();
		line.append(Environment.getRunNumber()).append(',').append(Schedule.period);
		for (int personCount : personCounts) {
			line.append(',').append(personCount);
		}
		line.append(',').append(companyA.analysisGetPremium_PlanA1()).append(',').append(companyA.analysisGetPremium_PlanA2())
			.append(',').append(companyB.analysisGetPremium_PlanB1()).append(',').append(companyB.analysisGetPremium_PlanB2())
			.append(',').append(companyA.analysisGetTreatmentCostAlpha_CompanyA()).append(',').append(companyB.analysisGetTreatmentCostAlpha_CompanyB())
			.append(',').append(companyA.analysisGetProfitPercentage_TotalA()).append(',').append(companyB.analysisGetProfitPercentage_TotalB())
			.append(',').append(Environment.getPenaltyTaxAgencyList().get(0).getCurrentPenaltyTaxRate())
			.append(',').append(Environment.getExchangeList().get(0).getCurrentAdvertisingIntensity());
		try {
			// The row is buffered; it reaches the file when the buffer fills or when cleanupAtEnd
			// flushes and closes it.
			outputBuffer.write(line.toString());
			outputBuffer.newLine();
		}
		catch(IOException e) {
			System.out.println("Encountered an IO exception problem.");
			System.out.println("writeOutput()");
			System.out.println("Run: " + Environment.getRunNumber());
			System.out.println("Period: " + Schedule.period);
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs at the tick's start, so tickCount is the whole tick number; at tick 3 the inputs are
	 * read at 3.0002 and the reset runs at 3.001.
	 */
	public void schedule_EnvironmentBehaviors() {
		Iterable<Object> allEnvironmentAgentsInContext = this.simulationContext.getObjects(Environment.class);
		for (Object environment : allEnvironmentAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime0002 = ScheduleParameters.createOneTime(0.0002 + tickCount);		
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			schedule.schedule(scheduleTime0002, environment, "i1_getInputParameters");				
			schedule.schedule(scheduleTime001, environment, "init_InitializeVariables_BOP");
		}
	}
	
	public void schedule_PersonBehaviors() {
		Iterable<Object> allPersonAgentsInContext = this.simulationContext.getObjects(Person.class);
		for (Object person : allPersonAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime05 = ScheduleParameters.createOneTime(0.05 + tickCount);
			ScheduleParameters scheduleTime06 = ScheduleParameters.createOneTime(0.06 + tickCount);
			ScheduleParameters scheduleTime51 = ScheduleParameters.createOneTime(0.51 + tickCount);
			ScheduleParameters scheduleTime52 = ScheduleParameters.createOneTime(0.52 + tickCount);
			ScheduleParameters scheduleTime81 = ScheduleParameters.createOneTime(0.81 + tickCount);
			// The person steps are spread over three phases of the tick: purchase and penalty
			// early (0.05, 0.06), treatment and copayment mid-tick (0.51, 0.52), and the disease
			// update (0.81) before the companies' end-of-tick steps.
			schedule.schedule(scheduleTime001, person, "init_InitializeVariables_BOP");				
			schedule.schedule(scheduleTime05, person, "p1_PurchasePlan");
			schedule.schedule(scheduleTime06, person, "p2_PayPenaltyTax");
			schedule.schedule(scheduleTime51, person, "p3_RequestTreatment");
			schedule.schedule(scheduleTime52, person, "p4_PayCopayment");
			schedule.schedule(scheduleTime81, person, "p5_UpdateDiseaseStatus");
		}
	}
	
	public void schedule_HealthInsuranceCompanyBehaviors() {
		Iterable<Object> allHealthInsuranceCompanyAgentsInContext = this.simulationContext.getObjects(HealthInsuranceCompany.class);
		for (Object healthInsuranceCompany : allHealthInsuranceCompanyAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime01 = ScheduleParameters.createOneTime(0.01 + tickCount);
			ScheduleParameters scheduleTime82 = ScheduleParameters.createOneTime(0.82 + tickCount);
			ScheduleParameters scheduleTime83 = ScheduleParameters.createOneTime(0.83 + tickCount);
			ScheduleParameters scheduleTime84 = ScheduleParameters.createOneTime(0.84 + tickCount);
			ScheduleParameters scheduleTime86 = ScheduleParameters.createOneTime(0.86 + tickCount);
			ScheduleParameters scheduleTime88 = ScheduleParameters.createOneTime(0.88 + tickCount);
			schedule.schedule(scheduleTime001, healthInsuranceCompany, "init_InitializeVariables_BOP");
			schedule.schedule(scheduleTime01, healthInsuranceCompany, "p1_SetPremiumRates");
			schedule.schedule(scheduleTime82, healthInsuranceCompany, "p2_ProvideRiskExperience");
			schedule.schedule(scheduleTime83, healthInsuranceCompany, "p3_ProvideProfitExperience");
			// Negotiation is booked three times and interleaves with the provider network's
			// responses at 0.85 and 0.87, giving the sequence offer, response, offer, response,
			// offer.
			schedule.schedule(scheduleTime84, healthInsuranceCompany, "p4_NegotiateTreatmentCostAlpha");
			schedule.schedule(scheduleTime86, healthInsuranceCompany, "p4_NegotiateTreatmentCostAlpha");
			schedule.schedule(scheduleTime88, healthInsuranceCompany, "p4_NegotiateTreatmentCostAlpha");
		}
	}
	
	public void schedule_ProviderNetworkBehaviors() {
		Iterable<Object> allProviderNetworkAgentsInContext = this.simulationContext.getObjects(ProviderNetwork.class);
		for (Object providerNetwork : allProviderNetworkAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime53 = ScheduleParameters.createOneTime(0.53 + tickCount);
			ScheduleParameters scheduleTime85 = ScheduleParameters.createOneTime(0.85 + tickCount);
			ScheduleParameters scheduleTime87 = ScheduleParameters.createOneTime(0.87 + tickCount);
			schedule.schedule(scheduleTime001, providerNetwork, "init_InitializeVariables_BOP");
			// Claims come at 0.53, right after the persons' treatment requests and copayments at
			// 0.51 and 0.52 in the same tick.
			schedule.schedule(scheduleTime53, providerNetwork, "p1_SubmitClaims");
			schedule.schedule(scheduleTime85, providerNetwork, "p2_ProvideNegotiationResponse");
			schedule.schedule(scheduleTime87, providerNetwork, "p2_ProvideNegotiationResponse");
		}
	}
	
	public void schedule_ExchangeBehaviors() {
		Iterable<Object> allExchangeAgentsInContext = this.simulationContext.getObjects(Exchange.class);
		for (Object exchange : allExchangeAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime02 = ScheduleParameters.createOneTime(0.02 + tickCount);
			ScheduleParameters scheduleTime03 = ScheduleParameters.createOneTime(0.03 + tickCount);
			ScheduleParameters scheduleTime07 = ScheduleParameters.createOneTime(0.07 + tickCount);
			schedule.schedule(scheduleTime001, exchange, "init_InitializeVariables_BOP");				
			schedule.schedule(scheduleTime02, exchange, "p1_OfferPlans");
			schedule.schedule(scheduleTime03, exchange, "p2_AdvertisePlans");
			schedule.schedule(scheduleTime07, exchange, "p3_TransferPremiums");
		}
	}
	
	public void schedule_RiskAdjustmentAgencyBehaviors() {
		Iterable<Object> allRiskAdjustmentAgencyAgentsInContext = this.simulationContext.getObjects(RiskAdjustmentAgency.class);
		for (Object riskAdjustmentAgency : allRiskAdjustmentAgencyAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime89 = ScheduleParameters.createOneTime(0.89 + tickCount);
			schedule.schedule(scheduleTime001, riskAdjustmentAgency, "init_InitializeVariables_BOP");				
			// At 0.89 the reallocation follows the companies' steps at 0.82 to 0.88, and its
			// result becomes current only after the next tick's reset at 0.001.
			schedule.schedule(scheduleTime89, riskAdjustmentAgency, "p1_ReallocatePremiums");
		}
	}
	
	public void schedule_PremiumRateLimitAgencyBehaviors() {
		Iterable<Object> allPremiumRateLimitAgencyAgentsInContext = this.simulationContext.getObjects(PremiumRateLimitAgency.class);
		for (Object premiumRateLimitAgency : allPremiumRateLimitAgencyAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime90 = ScheduleParameters.createOneTime(0.90 + tickCount);
			schedule.schedule(scheduleTime001, premiumRateLimitAgency, "init_InitializeVariables_BOP");				
			// The limit is set at 0.90, late in the tick and after the 0.01 premium step, so it
			// can take effect only from a later tick's premium setting.
			schedule.schedule(scheduleTime90, premiumRateLimitAgency, "p1_SetPremiumIncreaseLimit");
		}
	}
	
	public void schedule_PenaltyTaxAgencyBehaviors() {
		Iterable<Object> allPenaltyTaxAgencyAgentsInContext = this.simulationContext.getObjects(PenaltyTaxAgency.class);
		for (Object penaltyTaxAgency : allPenaltyTaxAgencyAgentsInContext) {
			ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();
			double tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();	
			ScheduleParameters scheduleTime001 = ScheduleParameters.createOneTime(0.001 + tickCount);
			ScheduleParameters scheduleTime04 = ScheduleParameters.createOneTime(0.04 + tickCount);
			schedule.schedule(scheduleTime001, penaltyTaxAgency, "init_InitializeVariables_BOP");				
			// The penalty rate is set at 0.04, before persons pay the penalty at 0.06 in the same
			// tick.
			schedule.schedule(scheduleTime04, penaltyTaxAgency, "p1_SetPenaltyTaxRate");
		}
	}
	
	/**
	 * With a maximum of 10, calls 1 to 10 print the period and call 11 ends the run. Because
	 * cleanupAtEnd nulls the buffer here, a writeOutput still pending at 0.999 of that tick writes
	 * nothing, and the later end-of-run cleanup finds both writers null.
	 */
	public void init_IncrementPeriod() {
		period++;
		
		if(period <= SimulationUserPanel.getMaximumSimulationPeriods()) {
			//print that a period has occurred
			System.out.println("Period: " + period);
		}
		else {
			RunEnvironment.getInstance().endRun();
			cleanupAtEnd();
		}
	}
	
	/**
	 * Calling it twice has no further effect: the second call finds both references null and does
	 * nothing.
	 */
	public static void cleanupAtEnd() {
		//close file and cleanup
		try {
			if(outputBuffer != null) {
				outputBuffer.flush();
				// Closing the BufferedWriter also closes the wrapped FileWriter, so the following
				// close of outputFile has no further effect.
				outputBuffer.close();
			}
			if(outputFile != null) {
				outputFile.close();
			}
			// Nulling both lets the next Schedule constructor open the file again, appending a new
			// header.
			outputBuffer = null;
			outputFile = null;
		}
		catch(IOException e) {
			System.out.println("Encountered an IO exception problem.");
			System.out.println("cleanupAtEnd()");
			System.out.println("Run: " + Environment.getRunNumber());
			System.out.println("Period: " + Schedule.period);
			e.printStackTrace();
		}
	}

	public static int getPeriod() {
		return period;
	}
}
