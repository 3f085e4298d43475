#!/bin/sh -e
# Builds into target/ and fails when aapt gives a resource another id than R.java.
t=target v=14-robolectric-10818077
j=$t/android-all-$v.jar
mvn -q -B dependency:copy -Dartifact=org.robolectric:android-all:$v -DoutputDirectory=$t
rm -rf $t/res
cp -r src/main/res $t
awk -v p=$t/res/values/public.xml 'BEGIN{print "<resources>">p} / class /{t=$5} / int /{n=$4;if(t=="style")gsub("_",".",n);print "<public type=\""t"\" name=\""n"\" id=\""$6+0"\"/>">p;printf "%x com.example.myhixn:%s/%s:\n",$6,t,n} END{print "</resources>">p}' src/main/java/com/example/myhixn/R.java >$t/ids
aapt package -f -M src/main/AndroidManifest.xml -S $t/res -I $j -F $t/myhixn.ap_
javac -d $t/classes -cp $j $(find src/main/java -name '*.java')
aapt d resources $t/myhixn.ap_ | grep -Fof $t/ids | sort -u | diff $t/ids -
