/*
 * Abstract base shared by the simulation's agents, holding an identity, a display name, an x/y
 * position in the community space and three goal slots ranked from first to last priority. It also
 * gives subclasses a straight-line distance helper that reads no agent state.
 */
package agents;

import resources.AgentID;
import resources.Constants;

public abstract class Agent {

    /**
     * Euclidean distance between two points, computed as the 0.5 power (square root) of the summed
     * squared differences; from (0, 0) to (3, 4) it gives (9 + 16)^0.5 = 5.
     */
    protected double distance(double pLocation1X, double pLocation1Y, double pLocation2X, double pLocation2Y) {
        return Math.pow(Math.pow(pLocation1X - pLocation2X, 2) + Math.pow(pLocation1Y - pLocation2Y, 2), 0.5);
    }

    public AgentID getAgentID() {
        return agentID;
    }

    public void setAgentID(AgentID pAgentID) {
        agentID = pAgentID;
    }

    public double getAgentXLocation() {
        return agentXLocation;
    }

    public double getAgentYLocation() {
        return agentYLocation;
    }

    public void setAgentXLocation(double pXLocation) {
        agentXLocation = pXLocation;
    }

    public void setAgentYLocation(double pYLocation) {
        agentYLocation = pYLocation;
    }

    public Constants.GoalDescription getAgentFirstPriorityGoalDescription() {
        return agentFirstPriorityGoalDescription;
    }

    public void setAgentFirstPriorityGoalDescription(Constants.GoalDescription agentFirstPriorityGoalDescription) {
        this.agentFirstPriorityGoalDescription = agentFirstPriorityGoalDescription;
    }

    public Constants.GoalDescription getAgentSecondPriorityGoalDescription() {
        return agentSecondPriorityGoalDescription;
    }

    public void setAgentSecondPriorityGoalDescription(Constants.GoalDescription agentSecondPriorityGoalDescription) {
        this.agentSecondPriorityGoalDescription = agentSecondPriorityGoalDescription;
    }

    public Constants.GoalDescription getAgentLastPriorityGoalDescription() {
        return agentLastPriorityGoalDescription;
    }

    public void setAgentLastPriorityGoalDescription(Constants.GoalDescription agentLastPriorityGoalDescription) {
        this.agentLastPriorityGoalDescription = agentLastPriorityGoalDescription;
    }

    public String getAgentName() { return agentName; }

    public void setAgentName(String agentName) { this.agentName = agentName; }

    private AgentID agentID;
    private String agentName;
    /**
     * Environment sets these together with moving the agent in the continuous space, so they match
     * the space position only while both are updated as a pair.
     */
    private double agentXLocation;
    private double agentYLocation;
    /**
     * Each goal slot holds one goal description, or null until its setter is called.
     */
    private Constants.GoalDescription agentFirstPriorityGoalDescription;
    private Constants.GoalDescription agentSecondPriorityGoalDescription;
    private Constants.GoalDescription agentLastPriorityGoalDescription;

}
