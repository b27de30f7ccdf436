<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's cricket scorecard feed of one match (read by MatchCSHandler); served by the stand-in feed server. -->
<scorecard>
<match><type>T20</type><series>T20 Series 2024, 1st T20</series><home>India</home><away>Australia</away><venue>Chennai</venue></match>
<currentscores><currentinningsno>2</currentinningsno><batteamname>Australia</batteamname><bwlteamname>India</bwlteamname><batteamruns>172</batteamruns><batteamwkts>9</batteamwkts><batteamovers>20</batteamovers><status>India won by 14 runs</status></currentscores>
<innings>
<totalruns>186</totalruns><totalwickets>4</totalwickets><totalovers>20</totalovers>
<extras><byes>1</byes><wides>4</wides><noballs>1</noballs><legbyes>2</legbyes><penalty>0</penalty><total>8</total></extras>
<batteam name="India"><players>
<player><batsman-name>Rohit Sharma</batsman-name><batsman-nickname>Rohit</batsman-nickname><status>caught</status><fielder>Smith</fielder><bowlername>Starc</bowlername><runs>62</runs><balls>40</balls><fours>6</fours><sixes>3</sixes></player>
<player><batsman-name>Virat Kohli</batsman-name><batsman-nickname>Kohli</batsman-nickname><status>not out</status><runs>71</runs><balls>45</balls><fours>7</fours><sixes>2</sixes></player>
</players></batteam>
<bowlteam name="Australia"><players>
<player><bowler-name>Mitchell Starc</bowler-name><bowler-nickname>Starc</bowler-nickname><overs>4</overs><maidens>0</maidens><runsoff>34</runsoff><wickets>2</wickets><noballs>1</noballs><wides>2</wides></player>
<player><bowler-name>Glenn Maxwell</bowler-name><bowler-nickname>Maxwell</bowler-nickname><overs>0</overs><maidens>0</maidens><runsoff>0</runsoff><wickets>0</wickets><noballs>0</noballs><wides>0</wides></player>
</players></bowlteam>
<fallofwickets><wicket><batsman-name>Rohit Sharma</batsman-name><nbr>1</nbr><runs>98</runs><overs>10.3</overs></wicket></fallofwickets>
</innings>
<innings>
<totalruns>172</totalruns><totalwickets>9</totalwickets><totalovers>20</totalovers>
<extras><byes>0</byes><wides>3</wides><noballs>0</noballs><legbyes>1</legbyes><penalty>0</penalty><total>4</total></extras>
<batteam name="Australia"><players>
<player><batsman-name>Travis Head</batsman-name><batsman-nickname>Head</batsman-nickname><status>lbw</status><bowlername>Bumrah</bowlername><runs>54</runs><balls>30</balls><fours>5</fours><sixes>3</sixes></player>
</players></batteam>
<bowlteam name="India"><players>
<player><bowler-name>Jasprit Bumrah</bowler-name><bowler-nickname>Bumrah</bowler-nickname><overs>4</overs><maidens>1</maidens><runsoff>24</runsoff><wickets>3</wickets><noballs>0</noballs><wides>1</wides></player>
</players></bowlteam>
<fallofwickets><wicket><batsman-name>Travis Head</batsman-name><nbr>1</nbr><runs>60</runs><overs>5.4</overs></wicket><wicket><batsman-name>Mitchell Marsh</batsman-name><nbr>2</nbr><runs>101</runs><overs>11.2</overs></wicket></fallofwickets>
</innings>
<commentary><line>19.6 Bumrah to Cummins, no run. India win by 14 runs.</line><line>19.5 Bumrah to Cummins, FOUR over mid-off.</line></commentary>
</scorecard>
