#!/usr/bin/env bash
# Starts the app under Robolectric with the stub backend (see README: Start).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
echo "Screenshot: target/screens/start.png"
echo "Texts on screen:"
cat target/screens/start.txt
