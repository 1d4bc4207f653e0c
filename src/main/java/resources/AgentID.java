/*
 * Identifies one agent by pairing an agent type with a number, and builds its string id by joining
 * the enum name and the number.
 */
package resources;

import resources.Constants.AgentType;

public class AgentID {

	// Class Instance Variables
	private AgentType agentType;
	private int agentNumber;

	// ************
	// Constructors
	// ************

	public AgentID(AgentType pAgentType, int pAgentNumber) {

		// The constructor goes through the setters, so construction and later updates store values
		// the same way.
		setAgentType(pAgentType);
		setAgentNumber(pAgentNumber);
	}

	// *********************
	// Get and Set Accessors
	// *********************
	public String getAgentIDString() {

		// The enum's name comes first, so type Person with number 7 gives "Person7".
		return getAgentType().toString() + getAgentNumber();
	}

	public AgentType getAgentType() {
		return agentType;
	}

	public void setAgentType(AgentType pAgentType) {
		agentType = pAgentType;
	}

	public int getAgentNumber() {
		return agentNumber;
	}

	public void setAgentNumber(int pAgentNumber) {
		agentNumber = pAgentNumber;
	}
}
