<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's home page feed (read by RSSHomeHandler); served by the stand-in feed server. -->
<rss version="2.0">
<channel>
<timestamp>10-05-2024 09:30</timestamp>
<Tamildate>குரோதி ஆண்டு, சித்திரை 28, வெள்ளி</Tamildate>
<Englishdate>Friday, May 10, 2024</Englishdate>
<version>1.0~புதிய பதிப்பு கிடைக்கிறது. இப்போதே புதுப்பிக்கவும்.</version>
<scrollnews>தங்கம் விலை சவரனுக்கு ரூ.120 உயர்வு~Chennai airport to get a new terminal by December~மேட்டூர் அணையின் நீர்மட்டம் 52 அடியாக உயர்வு</scrollnews>
<flashnews>பிளஸ் 2 தேர்வு முடிவுகள் இன்று வெளியீடு</flashnews>
<bseupdates>Sensex:73,104.61(+0.45%)~Nifty:22,217.85(+0.33%)~Gold:6,720(+35)~Silver:91,500(-400)</bseupdates>
<cricketupdates>IND 186/4 vs AUS 172/9</cricketupdates>
<weatherupdates>Chennai 29 - 37 °C</weatherupdates>
<specialpage>0</specialpage>
<open>0</open>
<speicalname>தேர்தல் களம் 2024</speicalname>
<specialurl>http://rss.newsdaily.example/androidtab1_1/special.html</specialurl>
<specialclosebtn>Close</specialclosebtn>
<advlink></advlink>
<advlink_portrait></advlink_portrait>
<bannerid>/0000000/home_banner</bannerid>
<interstitialid>/0000000/home_interstitial</interstitialid>
<interstitialduration>0</interstitialduration>
<videointerstitialcount>0</videointerstitialcount>
<photointerstitialcount>0</photointerstitialcount>
<videointerstitialduration>0</videointerstitialduration>
<photointerstitialduration>0</photointerstitialduration>
<audioitems>
<audioitem><title>காலை செய்திகள்</title><englishtitle>Morning news</englishtitle><link>http://rss.newsdaily.example/audio/morning.mp3</link><duration>05:30</duration></audioitem>
<audioitem><title>மதிய செய்திகள்</title><englishtitle>Noon news</englishtitle><link>http://rss.newsdaily.example/audio/noon.mp3</link><duration>04:10</duration></audioitem>
<audioitem><title>மாலை செய்திகள்</title><englishtitle>Evening news</englishtitle><link>http://rss.newsdaily.example/audio/evening.mp3</link><duration>06:05</duration></audioitem>
</audioitems>
<matches>
<match><teamsabbr>IND v AUS</teamsabbr><team1sabbr>IND</team1sabbr><team2sabbr>AUS</team2sabbr><team1>India</team1><team2>Australia</team2><series>T20 Series 2024</series><date>10-05-2024</date><venue>Chennai</venue><team1score>186/4 (20)</team1score><team2score>172/9 (20)</team2score><status>India won by 14 runs</status><BatTeam>AUS</BatTeam><bat1>Head 54</bat1><bat2>Marsh 31</bat2><ball1>Bumrah 3/24</ball1><ball2>Kuldeep 2/30</ball2></match>
</matches>
<item>
<type>Weather</type>
<cityname>Chennai</cityname><citynameta>சென்னை</citynameta><weathertype>Partly Cloudy</weathertype><status>Humid</status><imagenumber>2</imagenumber><imagename>partlycloudy</imagename><mintemp>29</mintemp><maxtemp>37</maxtemp>
</item>
<item>
<title>Top 5 News</title>
<tamiltitle>முக்கிய செய்திகள்</tamiltitle>
<newsitems>
<newsitem><id>1001</id><newsitemtitle>சென்னையில் கனமழை: பள்ளிகளுக்கு விடுமுறை</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1001</newsitemlink><newsitempubDate>10-05-2024 09:10</newsitempubDate><newsitemdescription>சென்னை மற்றும் புறநகர் பகுதிகளில் இன்று காலை கனமழை பெய்ததால் பள்ளிகளுக்கு விடுமுறை அறிவிக்கப்பட்டது.</newsitemdescription><newscommentscount>12</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1001</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage></newsitem>
<newsitem><id>1002</id><newsitemtitle>மெட்ரோ ரயில் இரண்டாம் கட்ட பணிகள் தீவிரம்</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1002</newsitemlink><newsitempubDate>10-05-2024 08:45</newsitempubDate><newsitemdescription>இரண்டாம் கட்ட மெட்ரோ பணிகள் அடுத்த ஆண்டு நிறைவடையும் என அதிகாரிகள் தெரிவித்தனர்.</newsitemdescription><newscommentscount>5</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1002</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage></newsitem>
<newsitem><id>1003</id><newsitemtitle>Parliament session to begin on June 24</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1003</newsitemlink><newsitempubDate>10-05-2024 08:20</newsitempubDate><newsitemdescription>The first session of the new Lok Sabha will begin on June 24, officials said.</newsitemdescription><newscommentscount>0</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1003</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage></newsitem>
</newsitems>
</item>
<item>
<title>Top 5 photo</title>
<tamiltitle>சிறப்பு படங்கள்</tamiltitle>
<newsitems>
<photoitem><id>201</id><title>மெரினா கடற்கரையில் சூரிய உதயம்</title><thumbnailUrl>http://rss.newsdaily.example/images/photo1.png</thumbnailUrl><thumbtype>photo</thumbtype><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=201</albumurl></photoitem>
<photoitem><id>202</id><title>Flower show opens at Ooty</title><thumbnailUrl>http://rss.newsdaily.example/images/news2.png</thumbnailUrl><thumbtype>photo</thumbtype><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=202</albumurl></photoitem>
<photoitem><id>301</id><title>முதல்வர் செய்தியாளர் சந்திப்பு</title><thumbnailUrl>http://rss.newsdaily.example/images/video1.png</thumbnailUrl><thumbtype>video</thumbtype><albumurl>http://rss.newsdaily.example/videos/v301.mp4</albumurl></photoitem>
</newsitems>
</item>
<item>
<title>Latest news</title>
<tamiltitle>சற்றுமுன்</tamiltitle>
<newsitems>
<newsitem><id>1051</id><newsitemtitle>கோயம்பேடு சந்தையில் காய்கறி விலை சரிவு</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1051</newsitemlink><newsitempubDate>10-05-2024 09:25</newsitempubDate><newsitemdescription>வரத்து அதிகரிப்பால் தக்காளி, வெங்காயம் விலை குறைந்தது.</newsitemdescription><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1051</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage></newsitem>
<newsitem><id>1052</id><newsitemtitle>Madurai: new flyover opened to traffic</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1052</newsitemlink><newsitempubDate>10-05-2024 09:18</newsitempubDate><newsitemdescription>The 1.2 km flyover near the bus stand was opened on Friday.</newsitemdescription><newscommentscount>2</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1052</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage></newsitem>
<newsitem><id>1053</id><newsitemtitle>கோடை விடுமுறை சிறப்பு ரயில்கள் இயக்கம்</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1053</newsitemlink><newsitempubDate>10-05-2024 09:05</newsitempubDate><newsitemdescription>கூட்ட நெரிசலைத் தவிர்க்க தெற்கு ரயில்வே 12 சிறப்பு ரயில்களை இயக்குகிறது.</newsitemdescription><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1053</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage></newsitem>
</newsitems>
</item>
<item>
<title>Remaining news items</title>
<tamiltitle>அரசியல்</tamiltitle>
<newsitems>
<newsitem><id>1101</id><newsitemtitle>சட்டசபை கூட்டத்தொடர் ஜூன் 20-ல் தொடக்கம்</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1101</newsitemlink><newsitempubDate>10-05-2024 08:40</newsitempubDate><newslastupdated>10-05-2024 09:00</newslastupdated><newsitemdescription>பட்ஜெட் மீதான விவாதம் ஐந்து நாட்கள் நடைபெறும் என சபாநாயகர் தெரிவித்தார்.</newsitemdescription><newscommentscount>7</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1101</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage><categoryname>Politics</categoryname></newsitem>
<newsitem><id>1102</id><newsitemtitle>Opposition to hold protest over price rise</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1102</newsitemlink><newsitempubDate>10-05-2024 08:15</newsitempubDate><newsitemdescription>Leaders said the protest will be held in all district headquarters on Monday.</newsitemdescription><newscommentscount>0</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1102</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage><categoryname>Politics</categoryname></newsitem>
</newsitems>
</item>
<item>
<title>Remaining news items</title>
<tamiltitle>விளையாட்டு</tamiltitle>
<newsitems>
<newsitem><id>1201</id><newsitemtitle>சென்னை அணி பிளே ஆஃப் சுற்றுக்கு தகுதி</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1201</newsitemlink><newsitempubDate>10-05-2024 07:30</newsitempubDate><newsitemdescription>நேற்றைய ஆட்டத்தில் 6 விக்கெட் வித்தியாசத்தில் வென்றது.</newsitemdescription><newscommentscount>21</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1201</CommentsLink><StoryImage>http://rss.newsdaily.example/images/photo1.png</StoryImage><categoryname>Sports</categoryname></newsitem>
<newsitem><id>1202</id><newsitemtitle>Chess: Gukesh wins opening round</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1202</newsitemlink><newsitempubDate>10-05-2024 07:10</newsitempubDate><newsitemdescription>The young grandmaster won with the black pieces in 38 moves.</newsitemdescription><newscommentscount>4</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1202</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage><categoryname>Sports</categoryname></newsitem>
</newsitems>
</item>
<item>
<title>Remaining news items</title>
<tamiltitle>வர்த்தகம்</tamiltitle>
<newsitems>
<newsitem><newsitemtitle></newsitemtitle></newsitem>
<newsitem><id>1301</id><newsitemtitle>ஏற்றுமதி 8 சதவீதம் அதிகரிப்பு</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1301</newsitemlink><newsitempubDate>10-05-2024 06:55</newsitempubDate><newsitemdescription>ஜவுளி மற்றும் மின்னணு பொருட்களின் ஏற்றுமதி கடந்த மாதம் உயர்ந்தது.</newsitemdescription><newscommentscount>1</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1301</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage><categoryname>Business</categoryname></newsitem>
</newsitems>
</item>
<item>
<title>Remaining news items</title>
<tamiltitle>நெட் கலாட்டா</tamiltitle>
<newsitems>
<newsitem><newsitemtitle></newsitemtitle></newsitem>
<newsitem><id>1401</id><newsitemtitle>வைரலாகும் யானைக் குட்டியின் விளையாட்டு</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1401</newsitemlink><newsitempubDate>10-05-2024 06:40</newsitempubDate><newsitemdescription>முதுமலையில் எடுக்கப்பட்ட இந்த வீடியோ இணையத்தில் வேகமாகப் பரவுகிறது.</newsitemdescription><newscommentscount>9</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1401</CommentsLink><StoryImage>http://rss.newsdaily.example/images/photo1.png</StoryImage><categoryname>Net galatta</categoryname><bannertitle>நெட் கலாட்டா</bannertitle><bannerimage>http://rss.newsdaily.example/images/video1.png</bannerimage></newsitem>
</newsitems>
</item>
<item>
<title>Remaining news items</title>
<tamiltitle>சிறப்பு பகுதி</tamiltitle>
<newsitems>
<newsitem><newsitemtitle></newsitemtitle></newsitem>
<newsitem><id>1501</id><newsitemtitle>தேர்தல் களம்: தொகுதி நிலவரம்</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1501</newsitemlink><newsitempubDate>10-05-2024 06:30</newsitempubDate><newsitemdescription>39 தொகுதிகளிலும் வாக்கு எண்ணிக்கைக்கான ஏற்பாடுகள் நிறைவு.</newsitemdescription><newscommentscount>15</newscommentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1501</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage><categoryname>special</categoryname><bannertitle>தேர்தல் 2024</bannertitle><bannerimage>http://rss.newsdaily.example/images/news2.png</bannerimage></newsitem>
</newsitems>
</item>
<item>
<title>Remaining news items</title>
<tamiltitle>திருக்குறள்</tamiltitle>
<newsitems>
<newsitem><newsitemtitle></newsitemtitle></newsitem>
<newsitem><id>391</id><newsitemtitle>கல்வி</newsitemtitle><newsitemlink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=391</newsitemlink><newsitempubDate>10-05-2024 06:00</newsitempubDate><newsitemdescription>கற்க கசடறக் கற்பவை கற்றபின்&lt;br/&gt;நிற்க அதற்குத் தக.</newsitemdescription><categoryname>Kural</categoryname><bannertitle>திருக்குறள்</bannertitle><bannerimage>http://rss.newsdaily.example/images/photo1.png</bannerimage></newsitem>
</newsitems>
</item>
<item>
<title>போட்டோ</title>
<tamiltitle>போட்டோ கேலரி</tamiltitle>
<newsitems>
<photoitem><id>211</id><title>சித்திரைத் திருவிழா</title><TotalImages>12</TotalImages><thumbnailUrl>http://rss.newsdaily.example/images/photo1.png</thumbnailUrl><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=211</albumurl><newsitempubDate>10-05-2024</newsitempubDate></photoitem>
<photoitem><id>212</id><title>Summer at Kodaikanal</title><TotalImages>8</TotalImages><thumbnailUrl>http://rss.newsdaily.example/images/news2.png</thumbnailUrl><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=212</albumurl><newsitempubDate>09-05-2024</newsitempubDate></photoitem>
</newsitems>
</item>
<item>
<title>வீடியோ</title>
<tamiltitle>வீடியோ</tamiltitle>
<newsitems>
<videoitem><id>311</id><title>ஜல்லிக்கட்டு சிறப்பு காட்சிகள்</title><mediathumbnailurl>http://rss.newsdaily.example/images/video1.png</mediathumbnailurl><mediafilepath>http://rss.newsdaily.example/videos/v311.mp4</mediafilepath><mediaduration>02:15</mediaduration><newsitempubDate>10-05-2024</newsitempubDate></videoitem>
<videoitem><id>312</id><title>Chennai rains: city roads flooded</title><mediathumbnailurl>http://rss.newsdaily.example/images/news2.png</mediathumbnailurl><mediafilepath>http://rss.newsdaily.example/videos/v312.mp4</mediafilepath><mediaduration>01:40</mediaduration><newsitempubDate>10-05-2024</newsitempubDate></videoitem>
</newsitems>
</item>
</channel>
</rss>
