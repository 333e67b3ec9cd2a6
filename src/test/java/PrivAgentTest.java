/* Tests of PrivAgent through its public methods, on the native library's stand-in. */
import java.nio.file.Files;
import java.nio.file.Path;

class PrivAgentTest
{
/**
 * Tallies kept by check across every test in main; failed also decides the exit status.
 */
static int	passed, failed;

/**
 * Counts each check, but prints a line only for a failure, so a clean run prints just the totals.
 */
static void	check(String name, boolean ok)
	{
	if (ok)
		passed++;
	else
		{
		failed++;
		System.out.println("FAILED: " + name);
		}
	}

public static void	main(String[] args) throws Exception
	{
	System.loadLibrary("PrivAgent");
	PrivAgent agent = new PrivAgent();
	agent.SetSilent(true);
	// The source file holds "bytes" and the target starts empty, so a download succeeds only if
	// the target later reads back "bytes".
	Path source = Files.writeString(Files.createTempFile("product", ""), "bytes"), target = Files.createTempFile("target", "");
	// The missing URL appends "x" to the source's URL, so it names no file this test created.
	String url = source.toUri().toString(), missing = url + "x", path = target.toString();

	// This id for site "a" is reused below: it is compared with later calls and passed to
	// CancelLicense.
	String a = agent.GetPsuId("a");
	check("empty site id", agent.GetPsuId("").isEmpty() && agent.GetPsuIdErr() != 0);
	check("one site, one id", a.equals(agent.GetPsuId("a")) && agent.GetPsuIdErr() == 0 && !a.equals(agent.GetPsuId("b")));
	check("host id", agent.GetHostId().length() == 16 && agent.GetHostId().equals(agent.GetHostId()));
	check("Init", agent.Init("a", "") == 0 && agent.Init("", "") != 0);
	check("version", agent.GetVerMaj() == 1 && agent.GetVerMin() == 0);

	check("DownloadFile", agent.DownloadFile(url, path) == 0 && Files.readString(target).equals("bytes"));
	Path product = Path.of(agent.DownloadProduct(url));
	check("DownloadProduct", Files.readString(product).equals("bytes"));
	// The downloaded product's path is deleted so the run leaves no temporary file behind.
	Files.delete(product);
	check("missing URLs fail", agent.DownloadFile(missing, path) != 0 && agent.DownloadProduct(missing).isEmpty());
	check("ChooseFilePath", agent.ChooseFilePath(path).equals(path));

	// The target is deleted first, so the next check passes only if DownloadLicense writes it
	// anew.
	Files.delete(target);
	check("DownloadLicense", agent.DownloadLicense(url, path, false) == 0 && Files.readString(target).equals("bytes"));
	check("InstallLicense", agent.InstallLicense(path) != 0 && !agent.IsPrivLocalInstalled(1, 1));
	check("CancelLicense", agent.GetCancellationErr() == 0 && agent.CancelLicense(1, 1, a).isEmpty() && agent.GetCancellationErr() != 0);

	check("DownloadPrivilege", agent.DownloadPrivilege(url, path, false) == 0 && agent.DownloadPrivilege(url, path, true) != 0);
	check("DownloadDevExt", agent.DownloadDevExt(url, path, false) == 0 && agent.DownloadDevExt(url, path, true) != 0);
	check("installs", agent.InstallPrivilege(path) != 0 && agent.InstallDevExt(path) != 0 && !agent.IsDevExtInstalled(1, 1, 1));
	Files.delete(target);
	Files.delete(source);
	System.out.println(passed + " passed, " + failed + " failed");
	// Exits with 1 if any check failed, so a calling script can detect failure.
	System.exit(failed == 0 ? 0 : 1);
	}
}
