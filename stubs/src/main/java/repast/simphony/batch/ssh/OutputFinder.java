// Stand-in for Repast Simphony: the base of the finders of batch run output.
package repast.simphony.batch.ssh;

import java.io.File;
import java.util.List;

public abstract class OutputFinder {

	// Adds each named file of the instance's directory to that instance.
	protected void findFiles(List<String> names, Instance instance) {
		for (String name : names) {
			File file = new File(instance.getDirectory(), name);
			if (file.isFile()) {
				instance.addFile(file);
			}
		}
	}
}
