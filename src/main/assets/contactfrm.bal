{"views":[
  {"name": "labelweb", "type": "LabelWrapper", "left": 0, "top": 60, "width": 80, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "Web"},
  {"name": "labelins", "type": "LabelWrapper", "left": 0, "top": 60, "width": 80, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "Instagram"},
  {"name": "labeltel", "type": "LabelWrapper", "left": 0, "top": 60, "width": 80, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "Telegram"}
]}
