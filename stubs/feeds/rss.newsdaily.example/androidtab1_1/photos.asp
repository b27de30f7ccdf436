<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's photo category feed (read by TitleHandler): one grid tile per item. The
     timestamp and interstitial values sit outside the items, indented, as a feed may be. -->
<rss version="2.0"><channel>
	<timestamp>10-05-2024 10:05</timestamp>
	<interstitialduration>0</interstitialduration>
	<interstitialcount>0</interstitialcount>
	<interstitialdetailcount>0</interstitialdetailcount>
	<interstitialdetailduration>0</interstitialdetailduration>
<item><id>501</id><title>மெரினாவில் சூரிய உதயம்</title><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=501</albumurl><thumbnailUrl>http://rss.newsdaily.example/images/photo1.png</thumbnailUrl><pubDate>10-05-2024</pubDate></item>
<item><id>502</id><title>Flower show at Ooty</title><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=502</albumurl><thumbnailUrl>http://rss.newsdaily.example/images/news2.png</thumbnailUrl><pubDate>09-05-2024</pubDate></item>
<item><id>503</id><title>சித்திரைத் தேரோட்டம்</title><albumurl>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=503</albumurl><thumbnailUrl>http://rss.newsdaily.example/images/news1.png</thumbnailUrl><pubDate>09-05-2024</pubDate></item>
</channel></rss>
