#!/bin/bash
# Called by pom.xml in generate-sources, from the project's root. Puts the classes of the AARs that
# maven-dependency-plugin copied into target/aar on the class paths (test/ holds main/'s too, which
# are skipped there), links src/main/res with their resources into target/resources.ap_ and the R
# classes (Debian's aapt), and tells Robolectric where that apk is.
set -euo pipefail
t=target
res=() packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  case $aar in */test/*) [ -e $t/aar/main/${aar##*/} ] && continue ;; esac
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in */main/*) classes=$t/classes ;; *) classes=$t/test-classes ;; esac
  unzip -qo "$dir/classes.jar" -d "$classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  if [ -d "$dir/res" ]; then
    # aapt v1 knows no <id> tag.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.WeltaNia
END
