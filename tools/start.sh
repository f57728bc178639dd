#!/usr/bin/env bash
# Builds the app, starts the stand-in server and launches the app's launcher activity under Robolectric (the host).
# Steps come from stdin, or from the file given as the first argument; see README.md.
#   tools/start.sh [steps-file]        PV_SERVER=off tools/start.sh   (no server: the app's offline state)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt </dev/null
steps="${1:-}"
[ -n "$steps" ] && steps="$(cd "$(dirname "$steps")" && pwd)/$(basename "$steps")"
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file=stubs/stubserver/hosts \
  -Dstubserver="${PV_SERVER:-on}" -Dsteps="$steps" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.junit.runner.JUnitCore com.norrovia.pv.host.AppHost
