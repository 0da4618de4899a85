#!/bin/bash
# Compiles src/main/res with the res of every unpacked AAR (dir $2/<name>/res) through aapt, writing
# R.java for the app and for each library package that has resources, and the resource apk.
# usage: build/aapt.sh <project dir> <aar dir> <framework-res.apk> <R out dir> <apk out> [<symbols dir>]
set -e
base=$1; aars=$2; fw=$3; rout=$4; apk=$5
mkdir -p "$rout"
res=(-S "$base/src/main/res"); pkgs=()
# dependents before their dependencies: the support library last
for d in $(ls "$aars" | grep -v -e appcompat -e recyclerview -e cardview) $(ls "$aars" | grep -e recyclerview -e cardview) $(ls "$aars" | grep appcompat); do
  [ -d "$aars/$d/res" ] && [ -n "$(ls -A "$aars/$d/res")" ] || continue
  res+=(-S "$aars/$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" --extra-packages "$extra" -J "$rout" -F "$apk"
