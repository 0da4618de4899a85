#!/bin/bash
# Unpacks every AAR copied by dependency:copy-dependencies: <aar files> -> <aar dir>/<name>/, and puts the classes of
# their classes.jar and libs/*.jar into the main (or, for the test AARs of Robolectric, the test) output directory.
# usage: build/unpack-aars.sh <aar files> <aar dir> <classes dir> <test classes dir>
set -e
files=$1; aars=$2; classes=$3; testclasses=$4
mkdir -p "$aars" "$classes" "$testclasses"
for f in "$files"/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"; fi
  case "$name" in *monitor*|*espresso*) out=$testclasses ;; *) out=$classes ;; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -x "META-INF/*" -d "$out" >/dev/null 2>&1 || [ $? -eq 11 ]; fi
  done
done
exit 0
