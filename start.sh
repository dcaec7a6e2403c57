#!/bin/sh
# Starts the app the way a user does (splash, then the main screen) under Robolectric, its host
# here, on a day of the 2016 season (START_DAY), with the score service's stand-in on the sample
# data. Prints the main screen's texts and saves its screenshot to target/start.png.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile
java stubs/server/ScoreService.java stubs/sample-data.json &
server=$!
trap 'kill $server' EXIT
sleep 3
FAKETIME_DONT_FAKE_MONOTONIC=1 faketime -f "@${START_DAY:-2016-04-10 17:00:00}" \
  mvn -B -q -o surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
