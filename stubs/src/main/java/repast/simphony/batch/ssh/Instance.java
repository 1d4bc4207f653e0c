// Stand-in for Repast Simphony: one batch run instance, its directory and the output files found
// in it.
package repast.simphony.batch.ssh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Instance {

	private final String directory;
	private final List<File> files = new ArrayList<File>();

	public Instance(String directory) {
		this.directory = directory;
	}

	public String getDirectory() {
		return directory;
	}

	public void addFile(File file) {
		files.add(file);
	}

	public List<File> getFiles() {
		return files;
	}
}
