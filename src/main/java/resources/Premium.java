/*
 * Pairs a plan index with a premium amount and orders premiums from highest to lowest. A larger
 * amount compares as smaller, so sorting puts 300.0 before 250.0.
 */
package resources;

public class Premium implements Comparable<Premium> {

	int insurancePlanIndex;
	double premiumAmount;

	public int getInsurancePlanIndex() {
		return insurancePlanIndex;
	}

	public void setInsurancePlanIndex(int pInsurancePlanIndex) {
		insurancePlanIndex = pInsurancePlanIndex;
	}

	public double getPremiumAmount() {
		return premiumAmount;
	}

	public void setPremiumAmount(double pPremiumAmount) {
		premiumAmount = pPremiumAmount;
	}

	@Override
	public int compareTo(Premium pOtherPremium) {

		// Equal amounts give 0, and a NaN amount also gives 0 because both comparisons are false.
		int result = 0;

		if (premiumAmount < pOtherPremium.getPremiumAmount()) {

			result = 1;
		}

		else if (premiumAmount > pOtherPremium.getPremiumAmount()) {

			result = -1;
		}

		return result;
	}
}
