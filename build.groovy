// Build steps Maven has no plugin for, run by gmavenplus before compiling:
// 1. the source mirror: src/main/java less the files listed in build-excludes.txt;
// 2. each AAR unpacked, its classes.jar put on the compile and test classpaths in place of the .aar;
// 3. Debian's aapt: R.java for the app and every package whose R is used, and the resource package
//    that Robolectric loads (named in com/android/tools/test_config.properties).
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)

// 1. Source mirror
def patterns = new File(base, 'build-excludes.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
        .collect { FileSystems.default.getPathMatcher('glob:' + it) }
def src = new File(base, 'src/main/java').toPath()
def mirror = new File(target, 'src').toPath()
if (Files.exists(mirror)) mirror.toFile().deleteDir()
Files.walk(src).filter { Files.isRegularFile(it) }.forEach { f ->
    def rel = src.relativize(f)
    if (!patterns.any { it.matches(rel) }) {
        def link = mirror.resolve(rel.toString())
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f.toAbsolutePath())
    }
}
project.compileSourceRoots.clear()
[mirror.toString(), new File(base, 'stubs').path, new File(target, 'generated-sources/r').path].each {
    project.addCompileSourceRoot(it)
}

// 2. AARs
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'
def resDirs = []
def packages = ['com.quavibex.user.zcommon', 'com.quavibex.user.setting', 'com.quavibex.user.tools',
                'com.quavibex.user.machine', 'com.quavibex.user.active', 'com.quavibex.user.news',
                'com.quavibex.user.login', 'com.quavibex.user.insurance', 'com.quavibex.widget',
                'com.quavibex.map_plugin', 'com.quavibex.zbase', 'com.lxj.xpopup', 'com.quavibex.agent',
                'com.quavibex.map', 'com.lzy.imagepicker'] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}")
    if (a.file.name.endsWith('.aar')) {
        if (!new File(dir, 'AndroidManifest.xml').exists()) {
            def zip = new ZipFile(a.file)
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
            zip.close()
            // Debian's aapt rejects a format on a redeclared android: attribute,
            new File(dir, 'res/values/values.xml').with { v ->
                // and an <id> tag outside <item type="id">.
                if (v.exists()) v.text = v.text.replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
                        .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) { classes.parentFile.mkdirs(); new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
        a.file = classes
    }
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) resDirs << res
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
    if (pkg.find()) packages << pkg.group(1)
}

// 3. aapt
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [project.properties['aapt'], 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path] +
        resDirs.collectMany { ['-S', it.path] } +
        ['-A', new File(base, 'src/main/assets').path,
         '-I', project.properties['framework.res'], '-J', rDir.path, '-F', apk.path,
         '--extra-packages', (packages - ['com.quavibex.user']).join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
def cfg = new File(target, 'classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${apk.path}\nandroid_custom_package=com.quavibex.user\n" +
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n"
