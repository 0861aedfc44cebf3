#!/usr/bin/env bash
# Builds the plug-in and the stand-in server, then starts the stand-in server's console in run/
# with the plug-in jar: ./server.sh <version> [protocollib]
set -euo pipefail
cd "$(dirname "$0")"
mvn -q install -DskipTests
mvn -q -pl stubs org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile="$PWD/stubs/target/classpath.txt"
mkdir -p run/plugins
cp plugin/target/AntiPluginLookUp.jar run/plugins/
cd run
# java.net is opened as a server's start line would, for the plug-in's DependencyLoader.
exec java --add-opens java.base/java.net=ALL-UNNAMED -cp "../stubs/target/stubs-1.0.jar:$(cat ../stubs/target/classpath.txt)" standin.Console "$@"
