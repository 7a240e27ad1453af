/*
 * Lets tests work on a private copy of a sample project: the sample tree is copied into a
 * workspace folder, jobs of IdeStandIn run against that copy, and what they print and the files
 * they write are read back as UTF-8 text.
 */
package ide.standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** Test helper: copies a project of src/test/resources/ide into a folder and runs jobs of the IDE stand-in on it. */
public final class IdeProjects {
	private IdeProjects() {
	}

	public static File copy(String name, File workspace) throws IOException {
		Path from = new File("src/test/resources/ide", name).toPath();
		Path to = new File(workspace, name).toPath();
		// Files.walk yields the start folder first, and relativize gives an empty path that
		// resolves to the target root. Each folder is thus created before its files, but the
		// workspace folder itself must already exist. try-with-resources closes the walk's open
		// directory handles.
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator)
				Files.copy(p, to.resolve(from.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		return to.toFile();
	}

	public static String run(File project, String job, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The job's output is encoded as UTF-8 here and decoded as UTF-8 below, so non-ASCII text
		// comes back unchanged.
		IdeStandIn.run(project, job, args, new PrintStream(out, true, "UTF-8"));
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static String read(File project, String path) throws IOException {
		// The path is taken relative to the project folder; a missing file makes
		// Files.readAllBytes throw.
		return new String(Files.readAllBytes(new File(project, path).toPath()), StandardCharsets.UTF_8);
	}
}
