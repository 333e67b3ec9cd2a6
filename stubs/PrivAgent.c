/* Stand-in for the plug-in's native library, the licence and download agent behind
 * PrivAgent's native methods. It draws no dialog, fetches with the curl program and holds
 * no licence key: every install is refused and nothing is installed. */
#include <jni.h>
#include <spawn.h>
#include <stdio.h>
#include <string.h>
#include <sys/wait.h>
#include <unistd.h>

#define PI(type, name, ...) JNIEXPORT type JNICALL Java_PrivAgent_##name##PI(JNIEnv *env, jobject self, ##__VA_ARGS__)
#define SETTER(name, type) static type name; PI(void, Set##name, type value) { name = value; }
#define REFUSED 1
#define DOWNLOAD(name, install, ...) PI(jlong, Download##name, jstring url, jstring path, ##__VA_ARGS__) { return download(env, url, path, install); }
#define REFUSE(name) PI(jlong, Install##name, jstring path) { return REFUSED; }
#define CHARS(string) (*env)->GetStringUTFChars(env, string, NULL)
#define RELEASE(string, chars) (*env)->ReleaseStringUTFChars(env, string, chars)
#define STRING(chars) (*env)->NewStringUTF(env, chars)

extern char **environ;

SETTER(Color, jlong) SETTER(TitleColor, jlong) SETTER(InfoColor, jlong)
SETTER(PBColor, jlong) SETTER(PBHighColor, jlong) SETTER(PBTextColor, jlong)
SETTER(PBFillColor, jlong) SETTER(PBFillTextColor, jlong) SETTER(PBFrameColor, jlong)
SETTER(ProgressOnly, jboolean) SETTER(Splash, jboolean) SETTER(Silent, jboolean)

static jlong psuIdErr, cancellationErr;

/* Fetches url into path: 0, or curl's exit status; then an install, refused, when asked. */
static jlong download(JNIEnv *env, jstring jurl, jstring jpath, jboolean install)
{
	const char *url = CHARS(jurl);
	const char *path = CHARS(jpath);
	char *argv[] = {"curl", "-sfLo", (char *)path, (char *)url, NULL};
	pid_t pid;
	int status = -1;
	if (posix_spawnp(&pid, "curl", NULL, NULL, argv, environ) == 0 && waitpid(pid, &status, 0) > 0 && WIFEXITED(status))
		status = WEXITSTATUS(status);
	if (!Silent)
		fprintf(stderr, "%s -> %s: %d\n", url, path, status);
	RELEASE(jurl, url);
	RELEASE(jpath, path);
	return status || !install ? status : REFUSED;
}

/* A 64-bit FNV-1a hash of the host name and site, in hex. */
static jstring id(JNIEnv *env, const char *site)
{
	char text[512] = "";
	unsigned long long hash = 14695981039346656037ULL;
	gethostname(text, 255);
	strncat(text, site, 255);
	for (const char *c = text; *c; c++)
		hash = (hash ^ (unsigned char)*c) * 1099511628211ULL;
	snprintf(text, sizeof text, "%016llx", hash);
	return STRING(text);
}

PI(jlong, GetVerMaj) { return 1; }
PI(jlong, GetVerMin) { return 0; }
PI(jstring, GetHostId) { return id(env, ""); }
PI(jlong, GetPsuIdErr) { return psuIdErr; }

PI(jstring, GetPsuId, jstring siteId)
{
	const char *site = CHARS(siteId);
	jstring psuId = (psuIdErr = !*site) ? STRING("") : id(env, site);
	RELEASE(siteId, site);
	return psuId;
}

PI(jlong, Init, jstring siteID, jstring eventPage) { return (*env)->GetStringLength(env, siteID) == 0; }
DOWNLOAD(File, 0) DOWNLOAD(License, 0, jboolean popup)
DOWNLOAD(Privilege, runNow, jboolean runNow) DOWNLOAD(DevExt, runNow, jboolean runNow)
PI(jstring, ChooseFilePath, jstring path) { return path; }

/* Fetches into the current folder under the URL's last name: that path, or "". */
PI(jstring, DownloadProduct, jstring productPath)
{
	const char *url = CHARS(productPath);
	const char *name = strrchr(url, '/');
	jstring path = STRING(name ? name + 1 : url);
	RELEASE(productPath, url);
	return download(env, productPath, path, 0) ? STRING("") : path;
}

REFUSE(License) REFUSE(Privilege) REFUSE(DevExt)
PI(jboolean, IsPrivLocalInstalled, jlong eventID, jlong privID) { return JNI_FALSE; }
PI(jboolean, IsDevExtInstalled, jlong eventID, jlong privID, jlong devID) { return JNI_FALSE; }
PI(jlong, GetCancellationErr) { return cancellationErr; }

/* There is no installed licence to cancel. */
PI(jstring, CancelLicense, jlong licenseType, jlong eventID, jstring psuID)
{
	cancellationErr = 1;
	return STRING("");
}
