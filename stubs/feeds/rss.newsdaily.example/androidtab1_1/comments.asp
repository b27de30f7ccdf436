<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's comments feed of a story (read by TitleHandler): one item a comment, its
     writer and place as title, the time as pubDate, the comment as description. -->
<rss version="2.0">
<channel>
<title>Comments</title>
<item><title>Kumar, Chennai</title><pubDate>10-05-2024 09:30</pubDate><description><![CDATA[<p>மழை தொடர்ந்தால் தேர்வுகளும் தள்ளிவைக்கப்பட வேண்டும்.</p>]]></description></item>
<item><title>Priya, Madurai</title><pubDate>10-05-2024 09:42</pubDate><description><![CDATA[<p>Good decision by the district administration.</p>]]></description></item>
<item><title>ராஜா, கோவை</title><pubDate>10-05-2024 10:05</pubDate><description>சாலைகளில் தேங்கிய நீரை உடனே அகற்ற வேண்டும்.</description></item>
</channel>
</rss>
