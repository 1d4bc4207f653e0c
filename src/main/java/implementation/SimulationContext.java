/*
 * Builds the outermost Repast context. It sets the context id, attaches a wrapping continuous
 * space, an undirected network and a geography, and adds a single Environment agent that receives
 * the space, geography and context. The same context is then returned to Repast.
 */
package implementation;

import agents.Environment;

import repast.simphony.context.Context;
import repast.simphony.context.DefaultContext;
import repast.simphony.context.space.continuous.ContinuousSpaceFactory;
import repast.simphony.context.space.continuous.ContinuousSpaceFactoryFinder;
import repast.simphony.context.space.gis.GeographyFactory;
import repast.simphony.context.space.gis.GeographyFactoryFinder;
import repast.simphony.context.space.graph.NetworkBuilder;
import repast.simphony.dataLoader.ContextBuilder;
import repast.simphony.space.continuous.ContinuousSpace;
import repast.simphony.space.continuous.SimpleCartesianAdder;
import repast.simphony.space.continuous.WrapAroundBorders;
import repast.simphony.space.gis.Geography;
import repast.simphony.space.gis.GeographyParameters;

import resources.Constants;

//Main class that repast simulation builds off and the outermost context
public class SimulationContext extends DefaultContext<Object> implements ContextBuilder<Object> {
	public Context<Object> build(Context<Object> pContext) {
		pContext.setId(Constants.CONTEXT_ID);

		//roads that create pathways between agents (movable)
		ContinuousSpaceFactory spaceFactory = ContinuousSpaceFactoryFinder.createContinuousSpaceFactory(null);
		// Wrap-around borders move agents leaving one edge to the opposite edge of the square
		// space, whose sides are both COMMUNITY_SPACE_SIZE.
		ContinuousSpace<Object> communitySpace = spaceFactory.createContinuousSpace(Constants.COMMUNITY_SPACE_ID, pContext,
		new SimpleCartesianAdder<Object>(),
		new WrapAroundBorders(),
		new double[] {Constants.COMMUNITY_SPACE_SIZE,Constants.COMMUNITY_SPACE_SIZE});
		
		// The false argument makes the network undirected; buildNetwork registers it with the
		// context.
		NetworkBuilder<Object> netBuilder = new NetworkBuilder<Object>("Person-Insurer network", pContext, false);
		netBuilder.buildNetwork();
		
		//landscape or areas that describe how rows and columns are conected (need shapefile)
		GeographyParameters<Object> geographyParameters = new GeographyParameters<Object>();
		GeographyFactory geographyFactory = GeographyFactoryFinder.createGeographyFactory(null);
		// The geography is created with default parameters.
		Geography<Object> geography = geographyFactory.createGeography("State", pContext, geographyParameters);
		
		//initialize agent variables
		Environment environment = new Environment(communitySpace,geography,pContext);
		
		//add agent to context
		pContext.add(environment);

		// Returns the same context it was given, now holding the projections and the Environment
		// agent.
		return pContext;
	}
}
