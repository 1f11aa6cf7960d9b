#!/bin/bash
# Unpacks each AAR in the build folder's aars/: its classes.jar and res/, in a folder of its own,
# and lists the packages of those with resources for aapt's --extra-packages.
set -e
cd "${1:-target}" && mkdir -p aar
for f in aars/*.aar; do
  n=$(basename $f .aar)
  mkdir -p aar/$n
  # The old support library (28.0.0) serves only the classes SmartRefreshLayout looks for; its resources clash with androidx's.
  case $n in *-28.0.0) unzip -qo $f classes.jar -d aar/$n; continue;; esac
  unzip -qo $f classes.jar AndroidManifest.xml 'res/*' -d aar/$n || [ $? = 11 ]
  [ ! -d aar/$n/res ] || sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/$n/AndroidManifest.xml
done | paste -sd: > aar/packages
# Debian's aapt reads <item type="id"> but not <id>.
sed -i -E 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
# Debian's aapt wants an id defined before a layout refers to it.
sed -i 's/"@id\//"@+id\//g' aar/*/res/layout*/*.xml
# Debian's aapt refuses a format on the framework's own attributes.
sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' aar/*/res/values/values.xml
