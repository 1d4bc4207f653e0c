/*
 * Builds a temporary output folder with files in two instance folders and one other folder. It
 * checks that the finder returns exactly the files of the instance folders.
 */
package repast.simphony.batch.ssh;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LocalOutputFinderTest {

	@Test
	void findsTheFilesOfTheInstanceFoldersOnly(@TempDir Path outputDir) throws Exception {
		Set<File> expected = new HashSet<File>();
		for (String name : new String[] {"instance_1/a.txt", "instance_1/b.txt", "instance_2/c.txt", "other/d.txt"}) {
			Path file = outputDir.resolve(name);
			Files.createDirectories(file.getParent());
			Files.writeString(file, name);
			if (name.startsWith("instance_")) {
				// Absolute files are expected because File equality compares paths.
				expected.add(file.toFile().getAbsoluteFile());
			}
		}
		// Comparing as sets ignores the order in which the finder lists the files.
		assertEquals(expected, new HashSet<File>(new LocalOutputFinder().run(outputDir.toFile())));
	}
}
