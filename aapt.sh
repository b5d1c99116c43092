#!/bin/sh
# Build step: unpacks the AARs that dependency:copy-dependencies put in target/aars, extracts their
# classes.jar into target/classes (Maven puts no AAR on a class path), then runs Debian's aapt over
# the app's resources and each AAR's, writing the R sources and the resources APK.
set -e
cd "$(dirname "$0")"
t=target
res=
pkgs=
for aar in $t/aars/*.aar; do
  d=${aar%.aar}
  mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$aar")")
  if [ -f "$d/classes.jar" ]; then (cd $t/classes && jar xf "../../$d/classes.jar"); fi
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
rm -rf $t/classes/META-INF
# androidx.core's R is src/main/java/androidx/core/R.java.
pkgs=$(echo $pkgs | tr ' ' '\n' | grep -vx androidx.core | sort -u | paste -sd: -)
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pkgs"
