<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's series schedule feed (read by MatchSchedule_Handler): a match with a result is a
     recent one, a match without is upcoming. -->
<schedule>
<series><id>701</id><title>T20 Series 2024</title>
<match><team1>India</team1><team2>Australia</team2><startdate>08-05-2024</startdate><venue>Bengaluru</venue><result>India won by 6 wickets</result><detailed-scores>http://rss.newsdaily.example/androidtab1_1/scores.asp?id=0</detailed-scores></match>
<match><team1>India</team1><team2>Australia</team2><startdate>14-05-2024</startdate><venue>Mumbai</venue><result></result><detailed-scores>http://rss.newsdaily.example/androidtab1_1/scores.asp?id=3</detailed-scores></match>
</series>
</schedule>
