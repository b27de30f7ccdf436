<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's photo album feed (read by ImageDetailHandler): one <content> per picture. -->
<rss version="2.0">
<channel>
<interstitialcount>0</interstitialcount>
<interstitialduration>0</interstitialduration>
<content><contentId>2111</contentId><contentTitle>Chariot festival</contentTitle><contentShortDesc>The temple chariot leaves the east gate at dawn.</contentShortDesc><contentImage>http://rss.newsdaily.example/images/photo1.png</contentImage><contentThumbnailUrl>http://rss.newsdaily.example/images/photo1.png</contentThumbnailUrl><lastupdated>10-05-2024 08:00</lastupdated></content>
<content><contentId>2112</contentId><contentTitle>Devotees</contentTitle><contentShortDesc>Thousands pull the ropes along the four car streets.</contentShortDesc><contentImage>http://rss.newsdaily.example/images/news1.png</contentImage><contentThumbnailUrl>http://rss.newsdaily.example/images/news1.png</contentThumbnailUrl><lastupdated>10-05-2024 08:05</lastupdated></content>
<content><contentId>2113</contentId><contentTitle>Evening lights</contentTitle><contentShortDesc>Lamps line the tank after sunset.</contentShortDesc><contentImage>http://rss.newsdaily.example/images/news2.png</contentImage><contentThumbnailUrl>http://rss.newsdaily.example/images/news2.png</contentThumbnailUrl><lastupdated>10-05-2024 08:10</lastupdated></content>
</channel>
</rss>
