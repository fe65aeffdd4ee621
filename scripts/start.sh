#!/usr/bin/env bash
# Starts the app as the TV starts it, on Robolectric, against the API stand-in (stubs/host/java/tvhost/TvLauncher.kt).
# Remote keys and typed text are read from standard input, one per line; screens go to target/screens/.
# An exported activity's class name as the argument starts that one instead of StartActivity.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath < /dev/null
# As on ART, classes are not verified against optional libraries the app leaves out (as in pom.xml's argLine).
exec java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Xmx2g \
  ${1:+-Dtv.activity=$1} -cp "target/test-classes:target/classes:$(cat target/test.classpath)" tvhost.TvLauncher
