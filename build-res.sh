#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aars,
# links src/main/res with their res through Debian's aapt into target/resources.ap_ and generates
# the libraries' R classes into target/gen. The app's own R.java stays as it is: its numbers are
# pinned by a public.xml derived from it.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/gen $T/public-res
mkdir -p $T/aar $T/gen $T/public-res/values $T/classes

packages=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=…/>, nor a format on a redeclared android: attr, nor @id/ of a
    # view that the same layout declares further down.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  fi
done

# public.xml: each resource that R.java names and src/main/res defines keeps R.java's number.
RES=src/main/res
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '/static final class/ { type = $5 } /public static final int/ { sub(";", "", $7); print type, $5, $7 }' \
    src/main/java/de/lanvoza/meteroid/R.java |
  while read -r type name id; do
    real=""
    case $type in
      # aapt checks public lines before it collects the layouts' @+id: declare those ids here too.
      id) if grep -rqs "\"@+id/$name\"" $RES; then real=$name; echo "  <item type=\"id\" name=\"$name\"/>"; fi ;;
      drawable|layout|menu|raw) ls $RES/$type*/"$name".* >/dev/null 2>&1 && real=$name ;;
      *) pattern=${name//_/[._]}
         real=$(grep -ohsE "<$type name=\"$pattern\"" $RES/values*/*.xml | head -1 | cut -d'"' -f2 || true) ;;
    esac
    if [ -n "$real" ]; then echo "  <public type=\"$type\" name=\"$real\" id=\"$id\"/>"; fi
  done
  echo '</resources>'
} > $T/public-res/values/public.xml

args=()
for d in $T/aar/*/res; do args+=(-S "$d"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m -J $T/gen -M src/main/AndroidManifest.xml -S $T/public-res -S $RES "${args[@]}" \
  --auto-add-overlay --extra-packages "$extra" -I $FRAMEWORK -F $T/resources.ap_
rm -f $T/gen/de/lanvoza/meteroid/R.java
