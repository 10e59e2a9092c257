# Builds the app with aapt and javac, then runs its test under Robolectric.
set -e
T=target C=$T/node_modules/@capacitor/android/capacitor/src/main D=$T/dependency
command -v aapt || { apt-get update; apt-get install -y aapt; }
npm i --prefix $T @capacitor/android@6.2.1
mvn dependency:copy-dependencies
mkdir -p $T/gen
for f in $D/*.aar; do
  unzip -qo $f -d $f.d
  unzip -qo $f.d/classes.jar -d $T/classes
done
sed -i 's/<id /<item type="id" /' $D/*.d/res/values/values.xml
P=$(grep -ho 'package="[^"]*' $D/*.d/AndroidManifest.xml | cut -c10- | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $D/android-all-*.jar \
  -S $C/res $(printf -- '-S %s ' $D/*.d/res) -A src/main/assets -A $C/assets \
  -J $T/gen --custom-package com.getcapacitor.android --extra-packages $P -F $T/app.apk
javac -d $T/classes -cp "$T/classes:$D/*" $(find $C/java $T/gen -name *.java)
mvn test
