package repast.simphony.batch.ssh;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds batch run output.
 * 
 * For a local output directory, given a directory file, 
 * run will first get all the "instance" sub-directories 
 * from that directory. That is directories whose 
 * name contains "instance_". It will then find all
 * the files within each of those instance directories. Those
 * files are then returned as the output.
 * 
 */
public class LocalOutputFinder extends OutputFinder {

  private void findOutputFiles(List<Instance> instances) {
    for (Instance instance : instances) {
      File dir = new File(instance.getDirectory());
      // list() returns null when the path is not a readable directory. Arrays.asList then throws
      // NullPointerException.
      String[] names = dir.list();
      List<String> list = Arrays.asList(names);
      findFiles(list, instance);
    }
  }

  public List<File> run(File outputDir) throws StatusException {
    List<File> list = new ArrayList<File>();
    List<Instance> instances = new ArrayList<Instance>();
    // listFiles() returns null if outputDir is not a directory. The order of entries is
    // unspecified.
    for (File dir : outputDir.listFiles()) {
      // This is a substring test, so any directory containing "instance_" anywhere in its name
      // qualifies; a plain file does not.
      if (dir.isDirectory() && dir.getName().contains("instance_")) {
        instances.add(new Instance(dir.getAbsolutePath()));
      }
    }

    // findFiles fills each instance's file list, so this must run before the files are collected.
    findOutputFiles(instances);
    for (Instance instance : instances) {
      list.addAll(instance.getFiles());
    }
    return list;
  }
}
