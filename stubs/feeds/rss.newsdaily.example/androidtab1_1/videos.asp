<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's video category feed (read by TitleHandler): one grid tile per item; every second
     video opened counts to an interstitial (interstitialdetailcount). Channel values indented, as a feed may be. -->
<rss version="2.0"><channel>
	<timestamp>10-05-2024 10:10</timestamp>
	<interstitialduration>0</interstitialduration>
	<interstitialcount>0</interstitialcount>
	<interstitialdetailcount>2</interstitialdetailcount>
	<interstitialdetailduration>0</interstitialdetailduration>
<item><id>601</id><title>முதல்வர் செய்தியாளர் சந்திப்பு</title><link>http://rss.newsdaily.example/videos/v601.mp4</link><thumbnailUrl>http://rss.newsdaily.example/images/video1.png</thumbnailUrl><mediaduration>02:15</mediaduration><pubDate>10-05-2024</pubDate></item>
<item><id>602</id><title>Metro phase 2: a ride on the new line</title><link>http://rss.newsdaily.example/videos/v602.mp4</link><thumbnailUrl>http://rss.newsdaily.example/images/news2.png</thumbnailUrl><mediaduration>03:40</mediaduration><pubDate>09-05-2024</pubDate></item>
</channel></rss>
