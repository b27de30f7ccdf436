<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's section index (read by CategoryHandler). An item's id routes it:
     below 25 news list, 86 cricket, 87 gold, 85 seasonal, 30/31 about, 60 share, 70 mail.
     Favourites (40), market (50) and Settings (88) are appended by the app itself. -->
<rss version="2.0">
<channel>
<item><id>1</id><title>தமிழகம்</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/tamilnadu.asp</link>
<sitem><sid>101</sid><stitle>தமிழக செய்திகள்</stitle><stype>news</stype><slink>http://rss.newsdaily.example/androidtab1_1/tamilnadu.asp</slink></sitem>
<sitem><sid>102</sid><stitle>சென்னை</stitle><stype>news</stype><slink>http://rss.newsdaily.example/androidtab1_1/chennai.asp</slink></sitem>
<sitem><sid>103</sid><stitle>மதுரை</stitle><stype>news</stype><slink>http://rss.newsdaily.example/androidtab1_1/madurai.asp</slink></sitem>
</item>
<item><id>2</id><title>இந்தியா</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/india.asp</link></item>
<item><id>3</id><title>உலகம்</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/world.asp</link></item>
<item><id>4</id><title>விளையாட்டு</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/sports.asp</link></item>
<item><id>5</id><title>வர்த்தகம்</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/business.asp</link></item>
<item><id>6</id><title>போட்டோ</title><type>photo</type><link>http://rss.newsdaily.example/androidtab1_1/photos.asp</link></item>
<item><id>7</id><title>வீடியோ</title><type>video</type><link>http://rss.newsdaily.example/androidtab1_1/videos.asp</link></item>
<item><id>8</id><title>தேர்தல் 2024</title><type>special</type><link>http://rss.newsdaily.example/androidtab1_1/election.asp</link>
<sitem><sid>801</sid><stitle>முடிவுகள்</stitle><stype>news</stype><slink>http://rss.newsdaily.example/androidtab1_1/election.asp</slink></sitem>
<sitem><sid>802</sid><stitle>படங்கள்</stitle><stype>photo</stype><slink>http://rss.newsdaily.example/androidtab1_1/election-photos.asp</slink></sitem>
</item>
<item><id>86</id><title>கிரிக்கெட்</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/cricket-news.asp</link>
<sitem><sid>861</sid><stitle>நேரடி ஸ்கோர்</stitle><stype>cricket</stype><slink>http://rss.newsdaily.example/androidtab1_1/cricket-live.asp</slink></sitem>
<sitem><sid>862</sid><stitle>கிரிக்கெட் செய்திகள்</stitle><stype>news</stype><slink>http://rss.newsdaily.example/androidtab1_1/cricket-news.asp</slink></sitem>
</item>
<item><id>87</id><title>தங்கம், வெள்ளி விலை</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/gold.asp</link></item>
<item><id>85</id><title>பண்டிகை சிறப்பு</title><type>news</type><link>http://rss.newsdaily.example/androidtab1_1/seasonal.asp</link></item>
<item><id>60</id><title>நண்பர்களுக்கு பகிர</title><type>share</type><link></link></item>
<item><id>70</id><title>தொடர்புக்கு</title><type>mail</type><link></link></item>
<item><id>30</id><title>எங்களைப் பற்றி</title><type>about</type><link></link></item>
<item><id>31</id><title>விதிமுறைகள்</title><type>about</type><link></link></item>
</channel>
</rss>
