#!/bin/bash
set -e
mvn -q test-compile dependency:copy-dependencies
cd target
awk '/class/{t=$5}/=/{print "com.sellerex.books22937:"t"/"$4" = "$6}' ../src/main/java/com/sellerex/books22937/R.java | tr -d ';' > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.ap_ --manifest ../src/main/AndroidManifest.xml -I dependency/android-all-*.jar --stable-ids ids res.zip
unzip -oq dependency/monitor-*.aar classes.jar
cd test-classes && unzip -oq ../classes.jar && cd ../..
mvn -q test
