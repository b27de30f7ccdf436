<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's flash news feed (read by FlashNewsHandler); items are separated by "~". -->
<rss version="2.0">
<channel>
<flashnews>பிளஸ் 2 தேர்வு முடிவுகள் இன்று காலை 9.30 மணிக்கு வெளியீடு~Heavy rain alert for 5 coastal districts~மேட்டூர் அணையில் இருந்து நீர் திறப்பு</flashnews>
</channel>
</rss>
