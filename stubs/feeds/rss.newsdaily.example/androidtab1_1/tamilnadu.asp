<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's category news feed (read by RSSNewsHandler). Each item is one row of one or two
     stories; categoryname picks the row layout ("special" has a banner); a first story with a short title makes
     the row show only the second one; a row may hold a photo or video entry (photoitem, videoitem) too. -->
<rss version="2.0"><channel><title>தமிழகம்</title><timestamp>10-05-2024 10:00</timestamp><advlink></advlink>
<item>
<newsitem><id>2001</id><title>கோவையில் புதிய ஐடி பூங்கா திறப்பு</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2001</link><lastupdated>10-05-2024 09:40</lastupdated><description>இதன் மூலம் 5,000 பேருக்கு வேலைவாய்ப்பு கிடைக்கும்.</description><commentscount>3</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2001</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage></newsitem>
<newsitem><id>2002</id><title>Tiruchi: bus stand work to finish in June</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2002</link><lastupdated>10-05-2024 09:20</lastupdated><description>The new bus terminus will handle 1,200 buses a day.</description><commentscount>0</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2002</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage></newsitem>
</item>
<item>
<newsitem><id>2005</id><title>தேர்தல் களம்: வேட்பாளர் பட்டியல் வெளியீடு</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2005</link><lastupdated>10-05-2024 09:00</lastupdated><description>39 தொகுதிகளுக்கான பட்டியல் வெளியானது.</description><commentscount>6</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2005</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage><categoryname>special</categoryname><bannertitle>தேர்தல் 2024</bannertitle><bannerimage>http://rss.newsdaily.example/images/photo1.png</bannerimage></newsitem>
</item>
<item>
<newsitem><id>2010</id><title></title><commentscount>0</commentscount></newsitem>
<newsitem><id>2011</id><title>Madurai: Chithirai festival draws crowds</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2011</link><lastupdated>10-05-2024 08:30</lastupdated><description>Lakhs of devotees watched the chariot procession.</description><commentscount>8</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2011</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage></newsitem>
</item>
<item>
<newsitem><id>2020</id><title></title><commentscount>0</commentscount></newsitem>
<newsitem><id>2021</id><title>சிறப்பு: மலைப் பயிர்களுக்கு புதிய மானியம்</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2021</link><lastupdated>10-05-2024 08:10</lastupdated><description>தேயிலை, காபி விவசாயிகளுக்கு ஏக்கருக்கு ரூ.10,000.</description><commentscount>4</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2021</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage><categoryname>special</categoryname><bannertitle>விவசாயம்</bannertitle><bannerimage>http://rss.newsdaily.example/images/photo1.png</bannerimage></newsitem>
</item>
<item>
<newsitem><id>2030</id><title>Ooty: flower show opens</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2030</link><lastupdated>10-05-2024 07:50</lastupdated><description>The 126th flower show opened at the Botanical Garden.</description><commentscount>0</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2030</CommentsLink><StoryImage>http://rss.newsdaily.example/images/news2.png</StoryImage></newsitem>
<photoitem><id>2031</id><title>Nilgiris: the flower show in pictures</title><link>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=2031</link><lastupdated>10-05-2024 07:45</lastupdated><description>Scenes from the opening day.</description><commentscount>0</commentscount><CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp?id=2031</CommentsLink><StoryImage>http://rss.newsdaily.example/images/photo1.png</StoryImage></photoitem>
</item>
</channel></rss>
