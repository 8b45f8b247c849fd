// Runs at Maven's initialize phase (gmavenplus). It does what Gradle and the Android plugin would:
// 1. copies the source trees into target/src, less the paths that left-out.txt lists;
// 2. resolves the AARs named in the pom's aars.main / aars.test (an AAR's POM names other AARs
//    as plain jars: the POM's packaging tells), highest version winning, unzips them and puts
//    their jars on Maven's class paths;
// 3. runs Debian's aapt over the app's res and the AARs' res: R classes and target/resources.ap_;
// 4. writes Robolectric's test_config.properties;
// 5. makes the Parcelize compiler plugin fit the unshaded compiler that kotlin-maven-plugin runs.
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.version.GenericVersionScheme

def base = project.basedir
def target = new File(project.build.directory)

// 1. sources
def leftOut = new File(base, 'left-out.txt').readLines()
        .findAll { it.trim() && !it.startsWith('#') }
        .collect { it.split(':')[0].trim() }
def src = new File(target, 'src')
src.deleteDir()
['src/main/java', 'stubs'].each { root ->
    def dir = new File(base, root)
    if (!dir.exists()) return
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (leftOut.any { rel == it || rel.startsWith(it + '/') }) return
        def out = new File(src, dir.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}

// 2. AARs
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()
def roots = { String prop -> (project.properties[prop] ?: '').split(/\s+/).findAll { it } }
def plain = { String v -> v.replaceAll(/[\[\]()]/, '').split(',')[0].trim() }
def descriptors = [:]
def depsOf = { String gav ->
    descriptors.computeIfAbsent(gav) {
        def req = new ArtifactDescriptorRequest(new DefaultArtifact(gav), repos, null)
        system.readArtifactDescriptor(repoSession, req).dependencies
                .findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }
                .collect { it.artifact }
    }
}
def resolveAll = { List<String> rootList ->
    def best = [:]
    rootList.each { def (g, a, v) = it.split(':'); best["$g:$a".toString()] = v }
    def done = [] as Set
    boolean changed = true
    while (changed) {
        changed = false
        best.collect { k, v -> "$k:$v".toString() }.each { gav ->
            if (!done.add(gav)) return
            depsOf(gav).each { d ->
                def key = "${d.groupId}:${d.artifactId}".toString()
                def v = plain(d.version)
                if (!best[key] || scheme.parseVersion(v) > scheme.parseVersion(best[key])) {
                    best[key] = v
                    changed = true
                }
            }
        }
    }
    best
}
// Maven's own artifacts join in, the highest version of each winning; an AAR it found is resolved here
def mavenArtifacts = project.artifacts.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
def mavenAars = mavenArtifacts.values().findAll { !it.file?.name?.endsWith('.jar') }
        .collect { "${it.groupId}:${it.artifactId}:${it.version}".toString() }
def mainSet = resolveAll(roots('aars.main'))
def allSet = resolveAll(roots('aars.main') + roots('aars.test') + mavenAars)
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def artifacts = [] as LinkedHashSet
def aarDir = new File(target, 'aar')
def aarInfos = []
allSet.each { key, v ->
    def (g, a) = key.split(':')
    def mine = mavenArtifacts[key]
    if (mine && scheme.parseVersion(mine.version) >= scheme.parseVersion(v)) {
        if (mine.file?.name?.endsWith('.jar')) return
        v = mine.version
    }
    mavenArtifacts.remove(key)
    def pom = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file
    def packaging = new groovy.xml.XmlSlurper().parse(pom).packaging.text() ?: 'jar'
    if (packaging == 'pom') return
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    def file = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    def scope = mainSet.containsKey(key) ? 'compile' : 'test'
    def jars = [file]
    if (ext == 'aar') {
        def dir = new File(aarDir, "$g-$a")
        if (!new File(dir, "${v}.done").exists()) {
            dir.deleteDir()
            dir.mkdirs()
            new java.util.zip.ZipFile(file).withCloseable { zip ->
                zip.entries().each { e ->
                    if (e.directory) return
                    if (e.name == 'classes.jar' || e.name.startsWith('libs/') || e.name.startsWith('res/')
                            || e.name == 'R.txt' || e.name == 'AndroidManifest.xml') {
                        def out = new File(dir, e.name)
                        out.parentFile.mkdirs()
                        out.bytes = zip.getInputStream(e).bytes
                    }
                }
            }
            new File(dir, "${v}.done").text = ''
        }
        jars = ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.toList() ?: [])).findAll { it.exists() }
        aarInfos << [dir: dir, scope: scope]
    }
    jars.eachWithIndex { jar, i ->
        def art = new MavenArtifact(g, i == 0 ? a : "$a-lib$i", v, scope, 'jar', null, handler)
        art.file = jar
        artifacts << art
    }
}
artifacts.addAll(mavenArtifacts.values())
project.resolvedArtifacts = artifacts
project.artifacts = artifacts

// 3. resources
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def rOut = new File(target, 'generated-sources/r')
rOut.deleteDir()
rOut.mkdirs()
def resDirs = []
def packages = [] as LinkedHashSet
aarInfos.each { info ->
    def res = new File(info.dir, 'res')
    if (res.exists()) {
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
            def text = f.text
            def patched = text.replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/(?m)^.*<item name="android:lStar">.*$\n?/, '')
                    .replaceAll(/(?m)^.*<attr name="android:lStar"\s*\/>.*$\n?/, '')
            if (patched != text) f.text = patched
        }
        resDirs << res
    }
    def rTxt = new File(info.dir, 'R.txt')
    def aarManifest = new File(info.dir, 'AndroidManifest.xml')
    if (info.scope == 'compile' && rTxt.exists() && rTxt.size() > 0 && aarManifest.exists()) {
        packages << new groovy.xml.XmlSlurper().parse(aarManifest).@package.text()
    }
}
// packages whose R the app's code imports
packages.addAll((project.properties['r.packages'] ?: '').split(/\s+/).findAll { it })
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (packages) cmd += ['--extra-packages', packages.join(':')]
cmd += ['-J', rOut.path, '-F', new File(target, 'resources.ap_').path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
project.addCompileSourceRoot(rOut.path)

// 4. Robolectric's view of the app
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_custom_package=com.fenvivia.avvy
"""

// 5. Kotlin 2.1.20's Parcelize plugin is served only for the embeddable (shaded) compiler: its
// classes name IntelliJ's PSI under the relocated org.jetbrains.kotlin.com.intellij. The copy given
// to -Xplugin (target/kotlin-parcelize-compiler.jar) names it com.intellij, as the compiler has it.
def parcelize = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(
        "org.jetbrains.kotlin:kotlin-parcelize-compiler:${project.properties['kotlin.version']}"), repos, null)).artifact.file
def unshade = { byte[] b ->
    def i = new DataInputStream(new ByteArrayInputStream(b))
    def o = new ByteArrayOutputStream()
    def d = new DataOutputStream(o)
    d.writeInt(i.readInt()); d.writeShort(i.readUnsignedShort()); d.writeShort(i.readUnsignedShort())
    int count = i.readUnsignedShort()
    d.writeShort(count)
    for (int k = 1; k < count; k++) {
        int tag = i.readUnsignedByte()
        d.writeByte(tag)
        if (tag == 1) {
            def text = i.readUTF().replace('org/jetbrains/kotlin/com/intellij/', 'com/intellij/')
                    .replace('org.jetbrains.kotlin.com.intellij.', 'com.intellij.')
            d.writeUTF(text)
        } else {
            int size = [3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2][tag]
            byte[] rest = new byte[size]
            i.readFully(rest)
            d.write(rest)
            if (tag == 5 || tag == 6) k++
        }
    }
    d.write(i.readAllBytes())
    o.toByteArray()
}
def zin = new java.util.zip.ZipInputStream(new FileInputStream(parcelize))
def zout = new java.util.zip.ZipOutputStream(new FileOutputStream(new File(target, 'kotlin-parcelize-compiler.jar')))
for (def e = zin.nextEntry; e != null; e = zin.nextEntry) {
    byte[] bytes = zin.readAllBytes()
    zout.putNextEntry(new java.util.zip.ZipEntry(e.name))
    zout.write(e.name.endsWith('.class') ? unshade(bytes) : bytes)
    zout.closeEntry()
}
zin.close()
zout.close()
