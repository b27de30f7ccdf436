<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's story details feed (read by NewsDetailsHandler); the stand-in server ignores the query string, so this file answers every story id. -->
<rss version="2.0">
<channel>
<item>
<title>செய்தி விவரம்</title>
<pubDate>10-05-2024 09:10</pubDate>
<lastupdated>10-05-2024 09:40</lastupdated>
<categoryname>தமிழகம்</categoryname>
<commentscount>12</commentscount>
<CommentsLink>http://rss.newsdaily.example/androidtab1_1/comments.asp</CommentsLink>
<StoryImage>http://rss.newsdaily.example/images/news1.png</StoryImage>
<description>இன்று காலை முதல் நகரின் பல பகுதிகளில் &lt;b&gt;கனமழை&lt;/b&gt; பெய்தது.&lt;br/&gt;Officials said relief work is under way.</description>
<web>http://www.newsdaily.example/news/detail.asp</web>
<MoreImages>
<contentImage>http://rss.newsdaily.example/images/photo1.png</contentImage><contentShortDesc>Rain at Marina</contentShortDesc>
<contentImage>http://rss.newsdaily.example/images/news2.png</contentImage><contentShortDesc>ab</contentShortDesc>
</MoreImages>
<VideoLink><mediafilepath>http://rss.newsdaily.example/videos/v311.mp4</mediafilepath><mediaduration>02:15</mediaduration></VideoLink>
<AudioLink>http://rss.newsdaily.example/audio/morning.mp3</AudioLink>
<AudioTitle>காலை செய்திகள்</AudioTitle>
<audioenglishtitle>Morning news</audioenglishtitle>
<audioduration>05:30</audioduration>
<advlink></advlink>
</item>
</channel>
</rss>
