/*
 * Runs the model with file output on and checks the written file. It expects a header and one line
 * per period in which the person counts add up to every person, and it expects the output buffer
 * to be released at the end. The file gets a unique name and is deleted afterwards.
 */
package implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class ScheduleTest {

	@Test
	@Timeout(60)
	void fileOutputWritesHeaderAndOneLinePerPeriodAndIsClosedAtTheEnd() throws Exception {
		// The nanosecond suffix keeps the name from clashing with other files in the output
		// folder.
		String name = "schedule-test-" + System.nanoTime() + ".csv";
		File file = new File("output", name);
		// The finally block removes the file even when an assertion fails.
		try {
			ModelRuns.begin();
			SimulationUserPanel.setFileOutput(true);
			SimulationUserPanel.setOutputFileName(name);
			// No person's disease can reach 10, so nobody leaves the run.
			SimulationUserPanel.setHealthDeteriorationPercentage(0);
			SimulationUserPanel.setIncrementalDiseaseMaximum(0);
			ModelRuns.run(40, 4);

			// The run ends at the start of the period past the maximum; then the file is closed.
			assertEquals(5, Schedule.getPeriod());
			// The tick count ends just past tick 4.
			assertEquals(4.0001, ModelRuns.schedule.getTickCount(), 1e-9);
			// A null buffer shows that the output was closed after the last period.
			assertNull(Schedule.outputBuffer);
			List<String> lines = Files.readAllLines(file.toPath());
			// One header line plus one line for each of the 4 periods.
			assertEquals(5, lines.size());
			assertTrue(lines.get(0).startsWith("Run,Period,Persons_PlanA1"));
			for (int period = 1; period <= 4; period++) {
				String[] values = lines.get(period).split(",");
				assertEquals(Integer.toString(period), values[1]);
				int persons = 0;
				// Columns 2 to 6 are the per-group person counts; since nobody leaves, they must
				// add up to all 40 persons.
				for (int column = 2; column <= 6; column++) {
					persons += Integer.parseInt(values[column]);
				}
				assertEquals(40, persons, lines.get(period));
			}
		} finally {
			file.delete();
		}
	}
}
